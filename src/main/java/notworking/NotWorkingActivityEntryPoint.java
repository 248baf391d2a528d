/*
 * The injector fills the activity's injected members; this works only if the component implements
 * this interface.
 */
package notworking;

import com.alravan.frapp.ui.inactiveCallers.NotWorkingActivity;

/**
 * Interface that the activity component is cast to before the not-working activity is injected.
 */
public interface NotWorkingActivityEntryPoint {
  void injectNotWorkingActivity(NotWorkingActivity notWorkingActivity);
}

/*
 * Declares the single member-injection method the activity component provides for
 * NotWorkingActivity; calling it fills the activity's injected fields.
 */
package callerentrypoints;

import com.alravan.frapp.ui.inactiveCallers.NotWorkingActivity;

/**
 * Implemented by the activity component; the activity's base casts its component to this type to
 * inject the activity.
 */
public interface NotWorkingActivityEntryPoint {
  void injectNotWorkingActivity(NotWorkingActivity notWorkingActivity);
}

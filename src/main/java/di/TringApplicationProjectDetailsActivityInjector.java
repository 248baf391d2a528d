/*
 * A single-method contract: a component implementing it receives the project details activity
 * instance through injectActivity.
 */
package di;

import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity;

/**
 * Implemented by the activity component; the activity's base casts its component to this type to
 * inject the activity.
 */
public interface TringApplicationProjectDetailsActivityInjector {
  void injectActivity(TringApplicationProjectDetailsActivity activity);
}

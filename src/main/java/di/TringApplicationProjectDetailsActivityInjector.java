package di;

import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity;

/**
 * Implemented by the activity component to inject a {@link TringApplicationProjectDetailsActivity}.
 */
public interface TringApplicationProjectDetailsActivityInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag in the base class.
   */
  void injectActivity(TringApplicationProjectDetailsActivity activity);
}

package com.alravan.frapp.ui.tring.callFeedbackDetails;

/**
 * Implemented by the generated component to inject a {@link TringCallFeedbackDetailsActivity}.
 */
public interface TringCallFeedbackDetailsActivityInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag in the base class.
   */
  void inject(
      com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsActivity activity);
}

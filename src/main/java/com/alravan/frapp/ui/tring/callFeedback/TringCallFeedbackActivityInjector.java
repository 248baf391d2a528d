package com.alravan.frapp.ui.tring.callFeedback;

/**
 * Implemented by the generated component to inject a {@link TringCallFeedbackActivity}.
 */
public interface TringCallFeedbackActivityInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag in the base class.
   */
  void inject(
      com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackActivity activity);
}

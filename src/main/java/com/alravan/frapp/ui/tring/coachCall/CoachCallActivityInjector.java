package com.alravan.frapp.ui.tring.coachCall;

/**
 * Implemented by the generated component to inject a {@link CoachCallActivity}.
 */
public interface CoachCallActivityInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag in the base class.
   */
  void inject(com.alravan.frapp.ui.tring.coachCall.CoachCallActivity activity);
}

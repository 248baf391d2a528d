package com.alravan.frapp.ui.tring.followUp;

/**
 * Implemented by the generated component to inject a {@link FollowUpListActivity}.
 */
public interface FollowUpListActivityInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag in the base class.
   */
  void inject(com.alravan.frapp.ui.tring.followUp.FollowUpListActivity activity);
}

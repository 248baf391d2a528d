package com.alravan.frapp.ui.training.testDetails;

/**
 * Member injector used by TrainingTestDetailsActivityBase.
 */
public interface TrainingTestDetailsActivityInjector {
  /**
   * Called once per activity, when its context becomes available.
   */
  void injectActivity(TrainingTestDetailsActivity activity);
}

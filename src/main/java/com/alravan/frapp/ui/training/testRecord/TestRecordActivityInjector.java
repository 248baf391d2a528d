package com.alravan.frapp.ui.training.testRecord;

/**
 * Member injector used by TestRecordActivityBase.
 */
public interface TestRecordActivityInjector {
  /**
   * Called once per activity, when its context becomes available.
   */
  void injectActivity(TrainingTestRecordActivity activity);
}

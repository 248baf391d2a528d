package com.alravan.frapp.ui.training.testRecord;

/**
 * Member injector used by TestRecordSheetBase.
 */
public interface TestRecordSheetInjector {
  /**
   * Called once per fragment, from its base's first attach.
   */
  void injectSheet(TrainingTestRecordFragment sheet);
}

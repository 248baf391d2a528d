package com.alravan.frapp.ui.training.testDetails;

/**
 * Member injector used by TrainingTestDetailsSheetBase.
 */
public interface TrainingTestDetailsSheetInjector {
  /**
   * Called once per sheet, from its base's first attach.
   */
  void injectSheet(ReadScriptBottomSheetFragment sheet);
}

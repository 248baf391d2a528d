package com.alravan.frapp.ui.training.testDetails;

/**
 * Member injector used by TrainingTestDetailsSheetBaseAlt.
 */
public interface TrainingTestDetailsAltSheetInjector {
  /**
   * Called once per fragment, from its base's first attach.
   */
  void injectSheet(TrainingTestDetailsFragment sheet);
}

package com.alravan.frapp.ui.training.trainingModule;

/**
 * Member injector used by TrainingModuleSheetBase.
 */
public interface TrainingModuleSheetInjector {
  /**
   * Called once per fragment, from its base's first attach.
   */
  void injectSheet(TrainingModuleFragment sheet);
}

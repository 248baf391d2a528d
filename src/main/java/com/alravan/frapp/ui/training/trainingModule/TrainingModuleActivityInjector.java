package com.alravan.frapp.ui.training.trainingModule;

/**
 * Member injector used by TrainingModuleActivityBase.
 */
public interface TrainingModuleActivityInjector {
  /**
   * Called once per activity, when its context becomes available.
   */
  void injectActivity(TrainingModuleActivity activity);
}

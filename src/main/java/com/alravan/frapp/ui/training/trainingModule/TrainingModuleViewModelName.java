/*
 * Returns the fully qualified class name of the training module view model.
 */
package com.alravan.frapp.ui.training.trainingModule;

public final class TrainingModuleViewModelName {
  public static String viewModelName() {
    return "com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel";
  }
}

/*
 * Returns the view model name from TrainingModuleViewModelName, checked to be non-null.
 */
package com.alravan.frapp.ui.training.trainingModule;

public final class TrainingModuleViewModelKey {
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TrainingModuleViewModelName.viewModelName());
  }
}

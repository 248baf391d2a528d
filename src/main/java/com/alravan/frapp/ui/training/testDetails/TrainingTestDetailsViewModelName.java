package com.alravan.frapp.ui.training.testDetails;

/**
 * The view model's fully qualified class name, used as the source of its key.
 */
public final class TrainingTestDetailsViewModelName {
  public static String viewModelName() {
    return "com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel";
  }
}

package com.alravan.frapp.ui.training.testDetails;

/**
 * The key is derived from the class name string, so renaming the view model without updating that
 * string breaks the match.
 */
public final class TrainingTestDetailsViewModelKey {
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TrainingTestDetailsViewModelName.viewModelName());
  }
}

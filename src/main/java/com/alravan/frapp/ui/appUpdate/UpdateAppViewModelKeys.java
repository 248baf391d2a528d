package com.alravan.frapp.ui.appUpdate;

public final class UpdateAppViewModelKeys {
  /**
   * Returns the fully qualified class name of the {@link UpdateAppViewModel}.
   */
  public static String viewModelClassName() {
    // This is a literal string, so renaming or moving the view model needs a matching edit here.
    return "com.alravan.frapp.ui.appUpdate.UpdateAppViewModel";
  }
}

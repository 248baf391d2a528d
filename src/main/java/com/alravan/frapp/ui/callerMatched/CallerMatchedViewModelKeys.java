package com.alravan.frapp.ui.callerMatched;

public final class CallerMatchedViewModelKeys {
  /**
   * Returns the fully qualified class name of the {@link CallerMatchedViewModel}.
   */
  public static String viewModelClassName() {
    // This is a literal string, so renaming or moving the view model needs a matching edit here
    // too.
    return "com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel";
  }
}

package com.alravan.frapp.ui.feedback;

public final class FeedbackViewModelKeys {
  /**
   * Returns the fully qualified class name of the {@link FeedbackViewModel}.
   */
  public static String viewModelClassName() {
    // This is a literal string, so renaming or moving the view model needs a matching edit here.
    return "com.alravan.frapp.ui.feedback.FeedbackViewModel";
  }
}

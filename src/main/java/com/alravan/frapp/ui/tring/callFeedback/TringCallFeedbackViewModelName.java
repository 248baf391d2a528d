package com.alravan.frapp.ui.tring.callFeedback;

/**
 * Holds the class name that serves as the key of the call feedback view model.
 */
public final class TringCallFeedbackViewModelName {
  public static String provideTheKey() {
    // This must stay equal to the view model's fully qualified class name, because it serves as
    // the lookup key.
    return "com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModel";
  }
}

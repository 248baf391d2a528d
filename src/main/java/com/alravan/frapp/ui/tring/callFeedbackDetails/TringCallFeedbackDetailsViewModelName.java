package com.alravan.frapp.ui.tring.callFeedbackDetails;

/**
 * Holds the class name that serves as the key of the call feedback details view model.
 */
public final class TringCallFeedbackDetailsViewModelName {
  public static String provideTheKey() {
    // This must stay equal to the view model's fully qualified class name, because it serves as
    // the lookup key.
    return "com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsViewModel";
  }
}

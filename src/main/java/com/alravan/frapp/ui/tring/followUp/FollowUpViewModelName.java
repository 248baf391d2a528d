package com.alravan.frapp.ui.tring.followUp;

/**
 * Holds the class name that serves as the key of the follow-up view model.
 */
public final class FollowUpViewModelName {
  public static String provideTheKey() {
    // This must stay equal to the view model's fully qualified class name, because it serves as
    // the lookup key.
    return "com.alravan.frapp.ui.tring.followUp.FollowUpViewModel";
  }
}

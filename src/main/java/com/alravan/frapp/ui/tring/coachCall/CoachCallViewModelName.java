package com.alravan.frapp.ui.tring.coachCall;

/**
 * Holds the class name that serves as the key of the coach call view model.
 */
public final class CoachCallViewModelName {
  public static String provideTheKey() {
    // This must stay equal to the view model's fully qualified class name, because it serves as
    // the lookup key.
    return "com.alravan.frapp.ui.tring.coachCall.CoachCallViewModel";
  }
}

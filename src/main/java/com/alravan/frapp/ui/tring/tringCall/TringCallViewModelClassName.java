package com.alravan.frapp.ui.tring.tringCall;

/**
 * Holds the view model's class name as a string, so callers need no class reference.
 */
public final class TringCallViewModelClassName {
  /**
   * Returns the fully qualified class name of TringCallViewModel.
   */
  public static String getViewModelClassName() {
    return "com.alravan.frapp.ui.tring.tringCall.TringCallViewModel";
  }
}

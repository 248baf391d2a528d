package com.alravan.frapp.ui.tring.tringHelp;

/**
 * Holds the view model's class name as a string, so callers need no class reference.
 */
public final class TringHelpViewModelClassName {
  /**
   * Returns the fully qualified class name of TringHelpViewModel.
   */
  public static String getViewModelClassName() {
    return "com.alravan.frapp.ui.tring.tringHelp.TringHelpViewModel";
  }
}

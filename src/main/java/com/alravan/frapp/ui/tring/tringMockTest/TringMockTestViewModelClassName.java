package com.alravan.frapp.ui.tring.tringMockTest;

/**
 * Holds the view model's class name as a string, so callers need no class reference to it.
 */
public final class TringMockTestViewModelClassName {
  /**
   * Returns the fully qualified class name of TringMockTestViewModel.
   */
  public static String getViewModelClassName() {
    return "com.alravan.frapp.ui.tring.tringMockTest.TringMockTestViewModel";
  }
}

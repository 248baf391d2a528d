/*
 * Holds the fully qualified HomeViewModel class name as a constant string.
 */
package com.alravan.frapp.ui.home;

public final class HomeViewModelName {
  public static String getViewModelClassName() {
    return "com.alravan.frapp.ui.home.HomeViewModel";
  }
}

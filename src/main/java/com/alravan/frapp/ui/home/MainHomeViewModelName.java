/*
 * Holds the fully qualified MainHomeViewModel class name as a constant string.
 */
package com.alravan.frapp.ui.home;

public final class MainHomeViewModelName {
  public static String getViewModelClassName() {
    return "com.alravan.frapp.ui.home.MainHomeViewModel";
  }
}

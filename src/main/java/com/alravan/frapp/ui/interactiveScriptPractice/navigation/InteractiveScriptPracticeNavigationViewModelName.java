/*
 * Holds the navigation view model's fully qualified class name as a string literal.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.navigation;

public final class InteractiveScriptPracticeNavigationViewModelName {
  public static String getViewModelClassName() {
     return "com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationViewModel";
  }
}

/*
 * Holds the list view model's fully qualified class name as a string literal.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.list;

public final class InteractiveScriptPracticeListViewModelName {
  public static String getViewModelClassName() {
     return "com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListViewModel";
  }
}

/*
 * Holds the progress view model's fully qualified class name as a string literal.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.progress;

public final class InteractiveScriptPracticeProgressViewModelName {
  public static String getViewModelClassName() {
     return "com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressViewModel";
  }
}

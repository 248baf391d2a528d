/*
 * Returns a fixed package-qualified name ending in TringQuizViewModel.
 */
package com.alravan.frapp.ui.tring.tringQuiz;

public final class TringQuizViewModelKey {
  public static String getViewModelKeyName() {
    return "com.alravan.frapp.ui.tring.tringQuiz.TringQuizViewModel";
  }
}

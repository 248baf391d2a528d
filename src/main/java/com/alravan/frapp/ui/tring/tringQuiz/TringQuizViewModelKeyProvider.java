package com.alravan.frapp.ui.tring.tringQuiz;

public final class TringQuizViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the class name string above.
    return jc.b_2.c(TringQuizViewModelKey.getViewModelKeyName());
  }
}

/*
 * Hands out the quiz key via checkNotNullFromProvides, which fails on null; the literal is never
 * null.
 */
package com.alravan.frapp.ui.tring.tringQuiz;

public final class TringQuizViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TringQuizViewModelKey.getViewModelKeyName());
  }
}

package com.alravan.frapp.ui.tring.tringQuiz;

/**
 * Injects the dependencies of {@link TringQuizActivity}.
 */
public interface TringQuizActivityInjector {
  /**
   * The quiz activity's component is cast to this type for injection.
   */
  void injectActivity(TringQuizActivity activity);
}

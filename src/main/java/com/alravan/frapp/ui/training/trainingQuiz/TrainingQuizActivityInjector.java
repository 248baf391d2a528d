package com.alravan.frapp.ui.training.trainingQuiz;

/**
 * Implemented by the generated component to inject a {@link TrainingQuizActivity}.
 */
public interface TrainingQuizActivityInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag in the base class.
   */
  void inject(com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizActivity activity);
}

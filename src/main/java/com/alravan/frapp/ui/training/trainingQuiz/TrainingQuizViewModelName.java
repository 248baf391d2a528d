package com.alravan.frapp.ui.training.trainingQuiz;

/**
 * Holds the class name that serves as the key of the quiz view model.
 */
public final class TrainingQuizViewModelName {
  public static String provideTheKey() {
    // This must stay equal to the view model's fully qualified class name, because it serves as
    // the lookup key.
    return "com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizViewModel";
  }
}

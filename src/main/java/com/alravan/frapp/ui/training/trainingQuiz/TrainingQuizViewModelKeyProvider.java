package com.alravan.frapp.ui.training.trainingQuiz;

/*
 * Supplies the key of the quiz view model.
 */
public final class TrainingQuizViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes from the name holder, so a rename only needs that string changed.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TrainingQuizViewModelName.provideTheKey());
  }
}

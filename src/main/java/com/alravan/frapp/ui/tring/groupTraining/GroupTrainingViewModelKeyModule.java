package com.alravan.frapp.ui.tring.groupTraining;

public final class GroupTrainingViewModelKeyModule {
  /**
   * Passes the class name through Preconditions.checkNotNullFromProvides, and the result is what gets provided.
   */
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(GroupTrainingViewModelKey.viewModelClassName());
  }
}

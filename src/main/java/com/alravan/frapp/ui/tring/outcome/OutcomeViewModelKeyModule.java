package com.alravan.frapp.ui.tring.outcome;

public final class OutcomeViewModelKeyModule {
  /**
   * Passes the class name through Preconditions.checkNotNullFromProvides, and the result is what gets provided.
   */
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(OutcomeViewModelKey.viewModelClassName());
  }
}

package com.alravan.frapp.ui.tring.session;

public final class SessionViewModelKeyModule {
  /**
   * Passes the class name through Preconditions.checkNotNullFromProvides, and the result is what gets provided.
   */
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SessionViewModelKey.viewModelClassName());
  }
}

package com.alravan.frapp.ui.tring.followUpDetail;

public final class FollowUpDetailViewModelKeyModule {
  /**
   * Passes the class name through Preconditions.checkNotNullFromProvides, and the result is what gets provided.
   */
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FollowUpDetailViewModelKey.viewModelClassName());
  }
}

/*
 * Exposes the view model's class-name string through static key(), which throws on a null value.
 */
package com.alravan.frapp.ui.feedback;

import dagger.internal.Preconditions;


public final class FeedbackViewModelKeyProvider {
  public FeedbackViewModelKeyProvider() {
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(FeedbackViewModelKeys.viewModelClassName());
  }
}

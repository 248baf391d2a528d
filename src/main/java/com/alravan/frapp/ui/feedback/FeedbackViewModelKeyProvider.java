package com.alravan.frapp.ui.feedback;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

public final class FeedbackViewModelKeyProvider implements ViewModelKeyProvider {
  public FeedbackViewModelKeyProvider() {
  }

  /**
   * The key comes from ViewModelKeyLookup, using the view model's class name string as input.
   */
  public static String key() {
    return ViewModelKeyLookup.lookup(FeedbackViewModelKeys.viewModelClassName());
  }
}

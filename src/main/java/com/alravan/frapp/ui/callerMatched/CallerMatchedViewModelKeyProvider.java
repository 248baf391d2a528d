package com.alravan.frapp.ui.callerMatched;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

public final class CallerMatchedViewModelKeyProvider implements ViewModelKeyProvider {
  public CallerMatchedViewModelKeyProvider() {
  }

  /**
   * The key comes from ViewModelKeyLookup, using the view model's class name string as its only
   * input.
   */
  public static String key() {
    return ViewModelKeyLookup.lookup(CallerMatchedViewModelKeys.viewModelClassName());
  }
}

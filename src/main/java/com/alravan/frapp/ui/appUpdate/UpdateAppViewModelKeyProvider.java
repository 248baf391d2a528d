package com.alravan.frapp.ui.appUpdate;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

public final class UpdateAppViewModelKeyProvider implements ViewModelKeyProvider {
  public UpdateAppViewModelKeyProvider() {
  }

  /**
   * The key comes from ViewModelKeyLookup, using the view model's class name string as input.
   */
  public static String key() {
    return ViewModelKeyLookup.lookup(UpdateAppViewModelKeys.viewModelClassName());
  }
}

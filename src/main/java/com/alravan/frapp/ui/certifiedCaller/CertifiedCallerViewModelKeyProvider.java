package com.alravan.frapp.ui.certifiedCaller;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

public final class CertifiedCallerViewModelKeyProvider implements ViewModelKeyProvider {
  public CertifiedCallerViewModelKeyProvider() {
  }

  /**
   * The key comes from ViewModelKeyLookup, using the view model's class name string as its only
   * input.
   */
  public static String key() {
    return ViewModelKeyLookup.lookup(CertifiedCallerViewModelKeys.viewModelClassName());
  }
}

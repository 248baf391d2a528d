package com.alravan.frapp.ui.documentScreen;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

public final class DocumentListViewModelKeyProvider implements ViewModelKeyProvider {
  public DocumentListViewModelKeyProvider() {
  }

  /**
   * The key comes from ViewModelKeyLookup, using the view model's class name string as its only
   * input.
   */
  public static String key() {
    return ViewModelKeyLookup.lookup(DocumentListViewModelKeys.viewModelClassName());
  }
}

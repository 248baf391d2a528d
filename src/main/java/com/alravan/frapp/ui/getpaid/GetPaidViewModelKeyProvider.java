package com.alravan.frapp.ui.getpaid;

import keylookup.ViewModelKeyLookup;

import keyproviders.ViewModelKeyProvider;

/**
 * Resolves the view model key from the class name string rather than from a class reference.
 */
public final class GetPaidViewModelKeyProvider implements ViewModelKeyProvider {
  /**
   * The result depends on ViewModelKeyLookup finding this exact name.
   */
  public static String getViewModelKey() {
    return ViewModelKeyLookup.lookup(
        GetPaidViewModelName.getViewModelClassName()
        );
  }
}

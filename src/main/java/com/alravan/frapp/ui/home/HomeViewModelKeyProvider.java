package com.alravan.frapp.ui.home;

import keylookup.ViewModelKeyLookup;

import keyproviders.ViewModelKeyProvider;

/**
 * The key is found from the string name, not from a class reference.
 */
public final class HomeViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    return ViewModelKeyLookup.lookup(
        HomeViewModelName.getViewModelClassName()
        );
  }
}

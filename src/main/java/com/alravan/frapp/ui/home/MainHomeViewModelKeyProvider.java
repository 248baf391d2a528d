package com.alravan.frapp.ui.home;

import keylookup.ViewModelKeyLookup;

import keyproviders.ViewModelKeyProvider;

/**
 * Resolves the key by class name, so renaming the view model means changing the name class too.
 */
public final class MainHomeViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    return ViewModelKeyLookup.lookup(
        MainHomeViewModelName.getViewModelClassName()
        );
  }
}

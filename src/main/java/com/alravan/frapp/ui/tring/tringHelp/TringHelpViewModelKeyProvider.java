package com.alravan.frapp.ui.tring.tringHelp;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

/**
 * Derives the view model key from its class name, so both must stay in step.
 */
public final class TringHelpViewModelKeyProvider implements ViewModelKeyProvider  {
  /**
   * Returns the lookup key for TringHelpViewModel.
   */
  public static String getViewModelKey() {
    return ViewModelKeyLookup.getKey(TringHelpViewModelClassName.getViewModelClassName());
  }
}

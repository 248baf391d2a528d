package com.alravan.frapp.ui.tring.tringCall;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

/**
 * Derives the view model key from its class name, so both must stay in step.
 */
public final class TringCallViewModelKeyProvider implements ViewModelKeyProvider  {
  /**
   * Returns the lookup key for TringCallViewModel.
   */
  public static String getViewModelKey() {
    return ViewModelKeyLookup.getKey(TringCallViewModelClassName.getViewModelClassName());
  }
}

package com.alravan.frapp.ui.tring.tringMockTest;

import keys.ViewModelKeyLookup;

import providers.ViewModelKeyProvider;

/**
 * Derives the view model key from its class name, so both must stay in step.
 */
public final class TringMockTestViewModelKeyProvider implements ViewModelKeyProvider  {
  /**
   * Returns the lookup key for TringMockTestViewModel.
   */
  public static String getViewModelKey() {
    return ViewModelKeyLookup.getKey(TringMockTestViewModelClassName.getViewModelClassName());
  }
}

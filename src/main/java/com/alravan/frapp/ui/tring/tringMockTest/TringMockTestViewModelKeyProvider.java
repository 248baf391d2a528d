/*
 * Returns the TringMockTestViewModel class name as the view model key, throwing only if that name
 * were null.
 */
package com.alravan.frapp.ui.tring.tringMockTest;

import dagger.internal.Preconditions;

public final class TringMockTestViewModelKeyProvider {
  /**
   * Returns the lookup key for TringMockTestViewModel.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TringMockTestViewModelClassName.getViewModelClassName());
  }
}

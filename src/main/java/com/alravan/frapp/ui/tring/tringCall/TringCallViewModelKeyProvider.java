/*
 * Returns the TringCallViewModel class name as the view model key, throwing only if that name were
 * null.
 */
package com.alravan.frapp.ui.tring.tringCall;

import dagger.internal.Preconditions;

public final class TringCallViewModelKeyProvider {
  /**
   * Returns the lookup key for TringCallViewModel.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TringCallViewModelClassName.getViewModelClassName());
  }
}

/*
 * Returns the TringHelpViewModel class name as the view model key, throwing only if that name were
 * null.
 */
package com.alravan.frapp.ui.tring.tringHelp;

import dagger.internal.Preconditions;

public final class TringHelpViewModelKeyProvider {
  /**
   * Returns the lookup key for TringHelpViewModel.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TringHelpViewModelClassName.getViewModelClassName());
  }
}

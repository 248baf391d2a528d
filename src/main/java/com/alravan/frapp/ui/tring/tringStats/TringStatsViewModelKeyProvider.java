/*
 * Supplies the stats key through checkNotNullFromProvides, which fails on null; the constant
 * literal never is.
 */
package com.alravan.frapp.ui.tring.tringStats;

public final class TringStatsViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TringStatsViewModelKey.getViewModelKeyName());
  }
}

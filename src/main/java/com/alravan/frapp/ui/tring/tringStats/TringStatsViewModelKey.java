/*
 * Returns a fixed package-qualified name ending in TringStatsViewModel.
 */
package com.alravan.frapp.ui.tring.tringStats;

public final class TringStatsViewModelKey {
  public static String getViewModelKeyName() {
    return "com.alravan.frapp.ui.tring.tringStats.TringStatsViewModel";
  }
}

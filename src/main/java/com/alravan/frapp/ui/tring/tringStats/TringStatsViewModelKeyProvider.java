package com.alravan.frapp.ui.tring.tringStats;

public final class TringStatsViewModelKeyProvider implements sd.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the class name string above.
    return jc.b_2.c(TringStatsViewModelKey.getViewModelKeyName());
  }
}

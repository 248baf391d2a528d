package com.alravan.frapp.ui.stats;

import jc.b_2;

/**
 * Derives the view model key from the class name string.
 */
public final class DailyStatsViewModelKey implements sd.a_2 {
    public static String getViewModelKey() {
        return b_2.c(DailyStatsViewModelName.getViewModelName());
    }
}

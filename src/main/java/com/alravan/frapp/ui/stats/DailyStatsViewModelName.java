/*
 * Returns the fully qualified DailyStatsViewModel class name as a fixed string.
 */
package com.alravan.frapp.ui.stats;

public final class DailyStatsViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.stats.DailyStatsViewModel";
    }
}

/*
 * Declares the one call that fills a DailyStatsActivity's injected members.
 */
package com.alravan.frapp.ui.stats;

public interface DailyStatsActivityInjector {
    void injectDailyStatsActivity(DailyStatsActivity dailyStatsActivity);
}

/*
 * Supplies the DailyStatsViewModel class name as a key in two ways: statically through key, and as
 * a Dagger Factory whose get returns the same null-checked value.
 */
package com.alravan.frapp.ui.stats;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DailyStatsViewModelKey implements Factory<String> {
    public static String key() {
        return Preconditions.checkNotNullFromProvides(DailyStatsViewModelName.getViewModelName());
    }

    @Override
    public String get() {
      return key();
    }
}

package com.alravan.frapp.ui.interactiveScriptPractice.info;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Returns the practice-info view model's key string statically and as a Factory. It throws
 * NullPointerException if the name is null.
 */
public final class PracticeInfoViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                PracticeInfoViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}

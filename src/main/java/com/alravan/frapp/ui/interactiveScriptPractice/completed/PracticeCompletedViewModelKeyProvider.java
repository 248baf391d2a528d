/*
 * Gives the practice-completed view model's key string statically and as a Factory. It throws
 * NullPointerException if the name is null.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.completed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PracticeCompletedViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                PracticeCompletedViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}

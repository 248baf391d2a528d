/*
 * Provides the start-call view model's key string statically and as a Factory. It throws
 * NullPointerException if the name is null.
 */
package com.alravan.frapp.ui.interactiveScript.startCall;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StartCallViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                StartCallViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}

/*
 * Supplies the navigation view model's key string, both statically and as a Factory.
 * checkNotNullFromProvides throws NullPointerException if the name ever comes back null.
 */
package com.alravan.frapp.ui.interactiveScript.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InteractiveScriptNavigationViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
            InteractiveScriptNavigationViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}

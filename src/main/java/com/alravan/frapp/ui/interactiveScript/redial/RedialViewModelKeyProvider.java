/*
 * Exposes the redial view model's key string as a static call and as a Factory. It throws
 * NullPointerException if the name is null.
 */
package com.alravan.frapp.ui.interactiveScript.redial;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RedialViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(
                RedialViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}

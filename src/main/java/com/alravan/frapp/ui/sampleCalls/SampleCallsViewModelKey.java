/*
 * Supplies the SampleCallsViewModel class name as a key, with Dagger's null check applied before
 * it is returned.
 */
package com.alravan.frapp.ui.sampleCalls;

import dagger.internal.Preconditions;

public final class SampleCallsViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SampleCallsViewModelName.getViewModelName());
    }
}

/*
 * Returns the fully qualified view-model class name as a fixed string.
 */
package com.alravan.frapp.ui.sampleCalls;

public final class SampleCallsViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.sampleCalls.SampleCallsViewModel";
    }
}

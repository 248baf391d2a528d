package com.alravan.frapp.ui.sampleCalls;

import jc.b_2;

/**
 * Derives the view model key from the class name string.
 */
public final class SampleCallsViewModelKey implements sd.a_2 {
    public static String getViewModelKey() {
        return b_2.c(SampleCallsViewModelName.getViewModelName());
    }
}

/*
 * Declares the one call that fills a SampleCallsActivity's injected members.
 */
package com.alravan.frapp.ui.sampleCalls;

public interface SampleCallsActivityInjector {
    void injectSampleCallsActivity(SampleCallsActivity sampleCallsActivity);
}

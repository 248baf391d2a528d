package com.alravan.frapp.ui.tring.tringCall;

/**
 * Implemented by the fragment component to inject a TringCallDetailFragment.
 */
public abstract interface TringCallFragmentInjector {
    /**
     * Injects members into the given fragment.
     * @param fragment the {@code TringCallDetailFragment} to inject.
     */
   void injectFragment(TringCallDetailFragment fragment);
}

package com.alravan.frapp.ui.tring.tringMockTest;

/**
 * Implemented by the activity component to inject a TringMockTestActivity.
 */
public abstract interface TringMockTestActivityInjector {
    /**
     * Injects members into the given activity.
     * @param activity the {@code TringMockTestActivity} to inject.
     */
   void injectActivity(TringMockTestActivity activity);
}

package com.alravan.frapp.ui.tring.tringCall;

/**
 * Implemented by the activity component to inject a TringCallActivity.
 */
public abstract interface TringCallActivityInjector {
    /**
     * Injects members into the given activity.
     * @param activity the {@code TringCallActivity} to inject.
     */
   void injectActivity(TringCallActivity activity);
}

package com.alravan.frapp.ui.tring.tringHelp;

/**
 * Implemented by the activity component to inject a TringHelpActivity.
 */
public abstract interface TringHelpActivityInjector {
    /**
     * Injects members into the given activity.
     * @param activity the {@code TringHelpActivity} to inject.
     */
   void injectActivity(TringHelpActivity activity);
}

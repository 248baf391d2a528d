/*
 * Declares the one call that fills an InteractiveScriptNavigationActivity's injected members.
 */
package com.alravan.frapp.ui.interactiveScript.navigation;

public interface InteractiveScriptNavigationActivityInjector {
    public abstract void injectActivity(InteractiveScriptNavigationActivity activity);
}

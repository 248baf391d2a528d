/*
 * Declares the one call that fills an InteractiveScriptNavigationFragment's injected members.
 */
package com.alravan.frapp.ui.interactiveScript.navigation;

public interface InteractiveScriptNavigationFragmentInjector {
    public abstract void injectFragment(InteractiveScriptNavigationFragment fragment);
}

/*
 * Declares the one call that fills an InteractiveScriptStartCallActivity's injected members.
 */
package com.alravan.frapp.ui.interactiveScript.startCall;

public interface StartCallActivityInjector {
    public abstract void injectActivity(InteractiveScriptStartCallActivity activity);
}

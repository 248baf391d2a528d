/*
 * Declares the one call that fills an InteractiveScriptPracticeInfoActivity's injected members.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.info;

public interface PracticeInfoActivityInjector {
    public abstract void injectActivity(InteractiveScriptPracticeInfoActivity activity);
}

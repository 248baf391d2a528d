/*
 * Declares the one call that fills a RedialActivity's injected members.
 */
package com.alravan.frapp.ui.interactiveScript.redial;

public interface RedialActivityInjector {
    public abstract void injectActivity(RedialActivity activity);
}

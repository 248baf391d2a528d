/*
 * Declares the one call that fills an InteractiveScriptPracticeCompletedActivity's injected
 * members.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.completed;

public interface PracticeCompletedActivityInjector {
    public abstract void injectActivity(InteractiveScriptPracticeCompletedActivity activity);
}

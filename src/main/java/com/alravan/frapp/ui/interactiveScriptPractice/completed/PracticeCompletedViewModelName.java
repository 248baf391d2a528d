package com.alravan.frapp.ui.interactiveScriptPractice.completed;

/**
 * Holds the fully qualified class name used as the practice-completed view model's key.
 */
public final class PracticeCompletedViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedViewModel";
    }
}

package com.alravan.frapp.ui.interactiveScriptPractice.info;

/**
 * Holds the fully qualified class name keying the practice-info view model.
 */
public final class PracticeInfoViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoViewModel";
    }
}

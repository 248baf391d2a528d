package com.alravan.frapp.ui.interactiveScript.redial;

/**
 * Holds the fully qualified class name used as the redial view model's key.
 */
public final class RedialViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.interactiveScript.redial.RedialViewModel";
    }
}

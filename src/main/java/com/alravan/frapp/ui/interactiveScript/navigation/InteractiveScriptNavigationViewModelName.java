/*
 * Holds the fully qualified class name used as the navigation view model's key.
 */
package com.alravan.frapp.ui.interactiveScript.navigation;

public final class InteractiveScriptNavigationViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel";
    }
}

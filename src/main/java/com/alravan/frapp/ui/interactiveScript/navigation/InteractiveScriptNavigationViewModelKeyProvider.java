package com.alravan.frapp.ui.interactiveScript.navigation;

import jc.b_2;
import sd.a_2;

public final class InteractiveScriptNavigationViewModelKeyProvider implements a_2 {
    /**
     * Key is derived from the view model name, so renaming the class changes the key.
     */
    public static String getViewModelKey() {
        return b_2.c(
            InteractiveScriptNavigationViewModelName.getViewModelName());
    }
}

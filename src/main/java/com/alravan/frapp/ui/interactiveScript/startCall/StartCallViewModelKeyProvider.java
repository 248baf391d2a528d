package com.alravan.frapp.ui.interactiveScript.startCall;

import jc.b_2;
import sd.a_2;

public final class StartCallViewModelKeyProvider implements a_2 {
    /**
     * Key follows the view model name; renaming the class changes it.
     */
    public static String getViewModelKey() {
        return b_2.c(
                StartCallViewModelName.getViewModelName());
    }
}

package com.alravan.frapp.ui.interactiveScript.startCall;

/**
 * Holds the fully qualified class name keying the start-call view model.
 */
public final class StartCallViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallViewModel";
    }
}

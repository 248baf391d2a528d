package com.alravan.frapp.ui.interactiveScript.faq;

import keylookup.ViewModelKeyLookup;

import keyproviders.ViewModelKeyProvider;

/**
 * Resolves the key from the class name string, so the name and the lookup have to stay in step.
 */
public final class InteractiveScriptFaqViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    return ViewModelKeyLookup.lookup(
        InteractiveScriptFaqViewModelName.getViewModelClassName()
        );
  }
}

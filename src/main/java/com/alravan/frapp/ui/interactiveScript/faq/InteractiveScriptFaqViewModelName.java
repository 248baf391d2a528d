/*
 * Holds the fully qualified InteractiveScriptFaqViewModel class name as a constant string.
 */
package com.alravan.frapp.ui.interactiveScript.faq;

public final class InteractiveScriptFaqViewModelName {
  public static String getViewModelClassName() {
    return "com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqViewModel";
  }
}

/*
 * Declares the member-injection call that fills in an InteractiveScriptFaqActivity's dependencies.
 */
package com.alravan.frapp.ui.interactiveScript.faq;

public interface InteractiveScriptFaqActivityEntryPoint {
  void injectInteractiveScriptFaqActivity(InteractiveScriptFaqActivity interactiveScriptFaqActivity);
}

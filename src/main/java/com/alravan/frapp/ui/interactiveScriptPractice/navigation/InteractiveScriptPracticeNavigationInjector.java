/*
 * Injection entry point that the navigation base activity's component is cast to.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.navigation;

public interface InteractiveScriptPracticeNavigationInjector {
  void injectInteractiveScriptPracticeNavigationActivity(InteractiveScriptPracticeNavigationActivity activity);
}

/*
 * Injection entry point that the list base activity's component is cast to.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.list;

public interface InteractiveScriptPracticeListInjector {
  void injectInteractiveScriptPracticeListActivity(InteractiveScriptPracticeListActivity activity);
}

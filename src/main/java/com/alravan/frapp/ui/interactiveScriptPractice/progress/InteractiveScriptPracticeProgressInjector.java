/*
 * Injection entry point that the progress base activity's component is cast to.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.progress;

public interface InteractiveScriptPracticeProgressInjector {
  void injectInteractiveScriptPracticeProgressActivity(InteractiveScriptPracticeProgressActivity activity);
}

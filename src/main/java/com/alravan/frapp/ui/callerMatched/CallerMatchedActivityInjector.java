/*
 * Declares the single method that receives the activity to be injected.
 */
package com.alravan.frapp.ui.callerMatched;

public interface CallerMatchedActivityInjector {
  void inject(CallerMatchedToProjectActivity activity);
}

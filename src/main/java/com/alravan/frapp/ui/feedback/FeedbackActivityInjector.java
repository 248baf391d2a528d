/*
 * Declares the single method that receives the activity to be injected.
 */
package com.alravan.frapp.ui.feedback;

public interface FeedbackActivityInjector {
  void inject(FeedbackActivity activity);
}

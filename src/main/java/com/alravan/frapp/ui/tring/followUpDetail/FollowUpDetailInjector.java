package com.alravan.frapp.ui.tring.followUpDetail;

/**
 * Implemented by the object returned from generatedComponent() in the base activity, which casts that object to
 * this type before injecting.
 */
public interface FollowUpDetailInjector {
  void inject(FollowUpDetailActivity followUpDetailActivity);
}

package com.alravan.frapp.ui.tring.session;

/**
 * Implemented by the object returned from generatedComponent() in SessionBaseFragment, which casts that object to
 * this type.
 */
public interface SessionFragmentInjector {
  void inject(SessionFeedbackBottomSheet sessionFeedbackBottomSheet);
}

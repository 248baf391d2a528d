package com.alravan.frapp.ui.tring.session;

/**
 * Implemented by the object returned from generatedComponent() in SessionBaseActivity, which casts that object to
 * this type.
 */
public interface SessionActivityInjector {
  void inject(SessionActivity sessionActivity);
}

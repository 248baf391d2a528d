package com.alravan.frapp.ui.tring.outcome;

/**
 * Implemented by the object returned from generatedComponent() in the base activity, which casts that object to
 * this type.
 */
public interface OutcomeInjector {
  void inject(OutcomeActivity outcomeActivity);
}

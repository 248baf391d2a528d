package com.alravan.frapp.ui.tring.groupTraining;

/**
 * Implemented by the object returned from generatedComponent() in the base activity, which casts that object to
 * this type.
 */
public interface GroupTrainingInjector {
  void inject(GroupTrainingActivity groupTrainingActivity);
}

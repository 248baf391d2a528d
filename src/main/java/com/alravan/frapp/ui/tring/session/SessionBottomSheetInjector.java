package com.alravan.frapp.ui.tring.session;

/**
 * Implemented by the object returned from generatedComponent() in SessionBaseBottomSheet, which casts that object
 * to this type.
 */
public interface SessionBottomSheetInjector {
  void inject(SessionDetailsSheet sessionDetailsSheet);
}

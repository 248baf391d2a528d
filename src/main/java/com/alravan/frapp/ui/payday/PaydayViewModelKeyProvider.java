package com.alravan.frapp.ui.payday;

import jc.b_2;

/** Provides the key for PaydayViewModel */
public final class PaydayViewModelKeyProvider implements sd.a_2 {
  /** Gets the key of the associated ViewModel: PaydayViewModel */
  public static String get() {
    // Key derived from the class name, so renaming the view model changes this key.
    return b_2.c(PaydayViewModelClassName.getClassName());
  }
}

package com.alravan.frapp.ui.paymentcomplete;

import jc.b_2;

/** Provides the key for PaymentCompleteViewModel */
public final class PaymentCompleteViewModelKeyProvider implements sd.a_2 {
  /** Gets the key of the associated ViewModel: PaymentCompleteViewModel */
  public static String get() {
    // Key derived from the class name, so renaming or moving the view model changes this key.
    return b_2.c(PaymentCompleteViewModelClassName.getClassName());
  }
}

package com.alravan.frapp.ui.paymentcomplete;

import dagger.internal.Preconditions;

/** Provides the key for PaymentCompleteViewModel */
public final class PaymentCompleteViewModelKeyProvider {
  /** Gets the key of the associated ViewModel: PaymentCompleteViewModel */
  public static String get() {
    // Key derived from the class name, so renaming or moving the view model changes this key.
    return Preconditions.checkNotNullFromProvides(PaymentCompleteViewModelClassName.getClassName());
  }
}

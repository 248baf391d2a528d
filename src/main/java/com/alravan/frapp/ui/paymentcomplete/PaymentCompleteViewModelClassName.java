package com.alravan.frapp.ui.paymentcomplete;

/** Helper that gives the classname of the ViewModel: PaymentCompleteViewModel */
public final class PaymentCompleteViewModelClassName {
  /** Gets the fully qualified name of the associated ViewModel: PaymentCompleteViewModel */
  public static String getClassName() {
    // Note the all-lowercase package segment; it must match the view model's actual package and
    // class name.
    return "com.alravan.frapp.ui.paymentcomplete.PaymentCompleteViewModel";
  }
}

package com.alravan.frapp.ui.paymentmethod;

/**
 * Derives the view model key from the class name string.
 */
public final class PaymentMethodViewModelKey implements sd.a_2 {
    public static String getViewModelKey() {
        return jc.b_2.c(PaymentMethodViewModelName.getViewModelName());
    }
}

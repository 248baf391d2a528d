/*
 * Returns the fully qualified view-model class name as a fixed string.
 */
package com.alravan.frapp.ui.paymentmethod;

public final class PaymentMethodViewModelName {
    public static String getViewModelName() {
        return "com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel";
    }
}

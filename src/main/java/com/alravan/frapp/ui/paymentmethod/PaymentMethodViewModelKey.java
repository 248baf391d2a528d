/*
 * Supplies the PaymentMethodViewModel class name as a key, with Dagger's null check applied.
 */
package com.alravan.frapp.ui.paymentmethod;

public final class PaymentMethodViewModelKey {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentMethodViewModelName.getViewModelName());
    }
}

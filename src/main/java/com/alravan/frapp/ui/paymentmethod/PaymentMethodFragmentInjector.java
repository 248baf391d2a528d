/*
 * Declares the one call that fills a PaymentMethodFragment's injected members.
 */
package com.alravan.frapp.ui.paymentmethod;

public interface PaymentMethodFragmentInjector {
    void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}

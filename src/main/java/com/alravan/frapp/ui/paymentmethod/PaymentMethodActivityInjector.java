/*
 * Declares the one call that fills a PaymentMethodActivity's injected members.
 */
package com.alravan.frapp.ui.paymentmethod;

public interface PaymentMethodActivityInjector {
    void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}

package com.alravan.frapp.ui.paymentcomplete;

/**
 * A helper to inject the Activity: PaymentCompleteActivity
 */
public interface PaymentCompleteActivityInjector {
  /**
   * Fills the injected fields of the given PaymentCompleteActivity.
   */
  void injectPaymentCompleteActivity(PaymentCompleteActivity paymentCompleteActivity);
}

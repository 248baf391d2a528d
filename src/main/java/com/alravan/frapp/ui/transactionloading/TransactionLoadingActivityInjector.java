package com.alravan.frapp.ui.transactionloading;

/**
 * Implemented by the generated component to inject a {@link TransactionLoadingActivity}.
 */
public interface TransactionLoadingActivityInjector {
  /**
   * Called at most once per activity instance, guarded by the injected flag in the base class.
   */
  void inject(com.alravan.frapp.ui.transactionloading.TransactionLoadingActivity activity);
}

package com.alravan.frapp.ui.transactionloading;

/**
 * Holds the class name that serves as the key of the transaction loading view model.
 */
public final class TransactionLoadingViewModelName {
  public static String provideTheKey() {
    // This must stay equal to the view model's fully qualified class name, because it serves as
    // the lookup key.
    return "com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel";
  }
}

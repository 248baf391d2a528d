package com.alravan.frapp.ui.transactionloading;

/*
 * Supplies the key of the transaction loading view model.
 */
public final class TransactionLoadingViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes from the name holder, so a rename only needs that string changed.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TransactionLoadingViewModelName.provideTheKey());
  }
}

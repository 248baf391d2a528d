/*
 * Returns the KycViewModel class name, checked non-null, as its key.
 */
package com.alravan.frapp.ui.kyc.kycList;

import dagger.internal.Preconditions;

public final class KycListViewModelKey {
  public static String getViewModelKey() {
     return Preconditions.checkNotNullFromProvides(KycListViewModelName.getViewModelClassName());
  }
}

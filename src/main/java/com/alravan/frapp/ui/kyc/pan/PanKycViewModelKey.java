/*
 * Returns PanKycViewModelName's class-name string, passed through checkNotNullFromProvides, which
 * throws if it is null.
 */
package com.alravan.frapp.ui.kyc.pan;

import dagger.internal.Preconditions;

public final class PanKycViewModelKey {

  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(PanKycViewModelName.className());
  }

}

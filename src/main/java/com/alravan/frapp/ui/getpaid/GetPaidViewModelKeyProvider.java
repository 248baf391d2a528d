/*
 * Supplies the GetPaidViewModel class-name string as a key, null-checked through Dagger's
 * Preconditions.
 */
package com.alravan.frapp.ui.getpaid;

import dagger.internal.Preconditions;

public final class GetPaidViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        GetPaidViewModelName.getViewModelClassName()
        );
  }
}

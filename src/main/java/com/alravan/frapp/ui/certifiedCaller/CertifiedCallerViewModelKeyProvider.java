/*
 * Supplies the view model's fully qualified class-name string, statically through key() and as a
 * Dagger Factory whose get() delegates to it; null throws.
 */
package com.alravan.frapp.ui.certifiedCaller;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CertifiedCallerViewModelKeyProvider implements Factory<String> {
  public CertifiedCallerViewModelKeyProvider() {
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(CertifiedCallerViewModelKeys.viewModelClassName());
  }

  @Override
  public String get() {
    return key();
  }
}

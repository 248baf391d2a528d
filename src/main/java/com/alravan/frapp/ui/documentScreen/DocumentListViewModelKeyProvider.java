/*
 * Supplies the view model's class-name string, both statically via key() and as a Dagger Factory
 * whose get() delegates to it; null throws.
 */
package com.alravan.frapp.ui.documentScreen;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DocumentListViewModelKeyProvider implements Factory<String> {
  public DocumentListViewModelKeyProvider() {
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(DocumentListViewModelKeys.viewModelClassName());
  }

  @Override
  public String get() {
    return key();
  }
}

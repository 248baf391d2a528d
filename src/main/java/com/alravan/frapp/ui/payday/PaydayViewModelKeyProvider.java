package com.alravan.frapp.ui.payday;

import dagger.internal.Preconditions;

/** Provides the key for PaydayViewModel */
public final class PaydayViewModelKeyProvider {
  /** Gets the key of the associated ViewModel: PaydayViewModel */
  public static String get() {
    // Key derived from the class name, so renaming the view model changes this key.
    return Preconditions.checkNotNullFromProvides(PaydayViewModelClassName.getClassName());
  }
}

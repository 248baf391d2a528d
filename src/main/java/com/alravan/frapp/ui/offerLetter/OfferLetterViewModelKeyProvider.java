package com.alravan.frapp.ui.offerLetter;

import dagger.internal.Preconditions;

/** Provides the key for OfferLetterViewModel */
public final class OfferLetterViewModelKeyProvider {
  /** Gets the key of the associated ViewModel: OfferLetterViewModel */
  public static String get() {
    // Key derived from the class name, so renaming or moving the view model changes this key.
    return Preconditions.checkNotNullFromProvides(OfferLetterViewModelClassName.getClassName());
  }
}

package com.alravan.frapp.ui.offerLetter;

import jc.b_2;

/** Provides the key for OfferLetterViewModel */
public final class OfferLetterViewModelKeyProvider implements sd.a_2 {
  /** Gets the key of the associated ViewModel: OfferLetterViewModel */
  public static String get() {
    // Key derived from the class name, so renaming or moving the view model changes this key.
    return b_2.c(OfferLetterViewModelClassName.getClassName());
  }
}

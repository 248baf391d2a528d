package com.alravan.frapp.ui.offerLetter;

/** Helper that gives the classname of the ViewModel: OfferLetterViewModel */
public final class OfferLetterViewModelClassName {
  /** Gets the fully qualified name of the associated ViewModel: OfferLetterViewModel */
  public static String getClassName() {
    // Must match the view model's actual package and class name, or its key will not be found.
    return "com.alravan.frapp.ui.offerLetter.OfferLetterViewModel";
  }
}

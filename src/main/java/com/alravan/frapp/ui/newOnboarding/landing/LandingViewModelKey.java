package com.alravan.frapp.ui.newOnboarding.landing;

import viewmodelkeys.ViewModelKeyLookup;

import keyproviders.ViewModelKeyProvider;

public final class LandingViewModelKey implements ViewModelKeyProvider {

  public static String viewModelKey() {
    // The key is derived from the class name, so renaming the view model without updating the name
    // breaks the lookup.
    return ViewModelKeyLookup.keyFor(LandingViewModelName.className());
  }

}

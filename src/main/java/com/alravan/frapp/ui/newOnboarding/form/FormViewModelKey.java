package com.alravan.frapp.ui.newOnboarding.form;

import viewmodelkeys.ViewModelKeyLookup;

import keyproviders.ViewModelKeyProvider;

public final class FormViewModelKey implements ViewModelKeyProvider {

  public static String viewModelKey() {
    // The key is derived from the class name, so renaming the view model without updating the name
    // breaks the lookup.
    return ViewModelKeyLookup.keyFor(FormViewModelName.className());
  }

}

/*
 * Serves the FormViewModel class name through Dagger's Factory interface. Both key() and get()
 * return it after checkNotNullFromProvides checks it.
 */
package com.alravan.frapp.ui.newOnboarding.form;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FormViewModelKey implements Factory<String> {

  public static String key() {
    return Preconditions.checkNotNullFromProvides(FormViewModelName.className());
  }

  @Override
  public String get() {
    return key();
  }
}

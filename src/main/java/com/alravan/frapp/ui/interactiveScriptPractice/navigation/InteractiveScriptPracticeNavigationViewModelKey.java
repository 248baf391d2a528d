/*
 * Returns the navigation view model's class name as its key, both statically and through
 * Factory.get.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.navigation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InteractiveScriptPracticeNavigationViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
     // A non-null literal is passed in, so this check never throws.
     return Preconditions.checkNotNullFromProvides(InteractiveScriptPracticeNavigationViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}

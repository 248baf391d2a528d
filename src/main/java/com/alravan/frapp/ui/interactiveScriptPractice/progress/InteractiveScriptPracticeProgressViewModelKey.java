/*
 * Returns the progress view model's class name as its key, both statically and through
 * Factory.get.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.progress;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InteractiveScriptPracticeProgressViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
     // The argument is a non-null literal, so this check never throws.
     return Preconditions.checkNotNullFromProvides(InteractiveScriptPracticeProgressViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}

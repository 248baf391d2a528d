/*
 * Returns the list view model's class name as its key, through a static method and Factory.get.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.list;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InteractiveScriptPracticeListViewModelKey implements Factory<String> {
  public static String getViewModelKey() {
     // The name is a non-null literal, so this check never throws.
     return Preconditions.checkNotNullFromProvides(InteractiveScriptPracticeListViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}

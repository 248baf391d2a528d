/*
 * Provides the InteractiveScriptFaqViewModel class-name key statically and as a Dagger Factory
 * whose get() returns getViewModelKey(); the null check passes because the name is a constant.
 */
package com.alravan.frapp.ui.interactiveScript.faq;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InteractiveScriptFaqViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        InteractiveScriptFaqViewModelName.getViewModelClassName()
        );
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}

/*
 * Supplies SupportViewModelClassName's class name, null-checked, as the support view-model key.
 */
package com.alravan.frapp.ui.support;

public final class SupportViewModelKeyProvider {
    public static String getViewModelKey() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(SupportViewModelClassName.getClassName());
    }
}

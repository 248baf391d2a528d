package com.alravan.frapp.ui.support;

/** Holds the fully qualified class name of the support view model. */
public final class SupportViewModelClassName {
    public static String getClassName() {
      // Must match the view model's real package and name, or the key built from it will not
      // match.
      return "com.alravan.frapp.ui.support.SupportViewModel";
    }
}

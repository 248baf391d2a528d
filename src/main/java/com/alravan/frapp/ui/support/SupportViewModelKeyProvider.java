package com.alravan.frapp.ui.support;

public final class SupportViewModelKeyProvider implements sd.a_2 {
    public static String getViewModelKey() {
      // Derived from the class name, so renaming or moving the view model changes this key.
      return jc.b_2.c(SupportViewModelClassName.getClassName());
    }
}

package com.alravan.frapp.ui.tring.tringProjectDocument;

import sd.a_2;

public final class TringProjectDocumentsViewModelKeyProvider implements a_2 {
  public static String getViewModelKey() {
    // The key is derived from the class name string, so renaming the ViewModel requires changing
    // that string.
    return jc.b_2.c(TringProjectDocumentsViewModelKey.getViewModelKeyName());
  }
}

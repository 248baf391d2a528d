package com.alravan.frapp.ui.documentScreen;

public final class DocumentListViewModelKeys {
  /**
   * Returns the fully qualified class name of the {@link DocumentListViewModel}.
   */
  public static String viewModelClassName() {
    // This is a literal string, so renaming or moving the view model needs a matching edit here
    // too.
    return "com.alravan.frapp.ui.documentScreen.DocumentListViewModel";
  }
}

package com.alravan.frapp.ui.certifiedCaller;

public final class CertifiedCallerViewModelKeys {
  /**
   * Returns the fully qualified class name of the {@link CertifiedCallerViewModel}.
   */
  public static String viewModelClassName() {
    // This is a literal string, so renaming or moving the view model needs a matching edit here
    // too.
    return "com.alravan.frapp.ui.certifiedCaller.CertifiedCallerViewModel";
  }
}

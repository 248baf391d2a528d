/*
 * Returns one fixed package-qualified name ending in TringProjectDocumentsViewModel.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument;

public final class TringProjectDocumentsViewModelKey {
  public static String getViewModelKeyName() {
    return "com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModel";
  }
}

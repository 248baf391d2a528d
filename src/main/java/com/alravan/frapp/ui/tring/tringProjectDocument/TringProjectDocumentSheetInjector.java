package com.alravan.frapp.ui.tring.tringProjectDocument;

/**
 * Injects the dependencies of {@link TringProjectDocumentsFragment}.
 */
public interface TringProjectDocumentSheetInjector {
  /**
   * The sheet's component is cast to this type before fields are set.
   */
  void injectSheet(TringProjectDocumentsFragment bottomSheet);
}

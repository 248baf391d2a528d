package com.alravan.frapp.ui.tring.tringProjectDocument;

/**
 * Injects the dependencies of {@link TringProjectDocumentsActivity}.
 */
public interface TringProjectDocumentsActivityInjector {
  /**
   * The activity's component is cast to this type before fields are set.
   */
  void injectActivity(TringProjectDocumentsActivity activity);
}

/*
 * Declares the single method that receives the activity to be injected.
 */
package com.alravan.frapp.ui.documentScreen;

public interface DocumentListActivityInjector {
  void inject(DocumentListActivity activity);
}

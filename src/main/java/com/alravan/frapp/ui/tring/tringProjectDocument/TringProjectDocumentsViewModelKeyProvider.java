/*
 * Returns the documents key through checkNotNullFromProvides, which rejects null; the constant
 * literal never is null.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument;

public final class TringProjectDocumentsViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TringProjectDocumentsViewModelKey.getViewModelKeyName());
  }
}

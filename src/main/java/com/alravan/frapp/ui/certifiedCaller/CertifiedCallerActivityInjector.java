/*
 * Declares the single method that receives the activity to be injected.
 */
package com.alravan.frapp.ui.certifiedCaller;

public interface CertifiedCallerActivityInjector {
  void inject(CertifiedCallerActivity activity);
}

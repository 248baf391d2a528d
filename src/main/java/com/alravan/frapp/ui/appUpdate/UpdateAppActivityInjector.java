/*
 * Declares the single method that receives the activity to be injected.
 */
package com.alravan.frapp.ui.appUpdate;

public interface UpdateAppActivityInjector {
  void inject(UpdateAppActivity activity);
}

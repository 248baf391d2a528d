package com.alravan.frapp.ui.kyc.aadhar;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ic.b_2;
import ic.d_2;

/**
 * Base for the Aadhaar screen. The manager is built lazily and injection runs once.
 */
public abstract class AadhaarKycBaseActivity extends AppCompatActivity implements b_2 {

  /**
   * Volatile so the double-checked read is sound.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Makes later context callbacks skip injection.
   */
  private boolean injected = false;

  AadhaarKycBaseActivity() {
    addContextListener();
  }

  private void addContextListener() {
    // Injection runs as soon as the activity has a context.
    g0(
            new androidx.activity.contextaware.OnContextAvailableListener() {
              @Override
              public void a(Context context) {
                inject();
              }
            });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Second check under the lock, so only one manager is built.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so re-entry does nothing.
      injected = true;
      ((AadhaarKycInjector) j()).injectAadhaarKycActivity(((AadhaarKycActivity) d_2.a(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory by wrapping it.
    return gc.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    // inject casts this object to AadhaarKycInjector, so the component must implement it.
    return getComponentManager().generatedComponent();
  }
}

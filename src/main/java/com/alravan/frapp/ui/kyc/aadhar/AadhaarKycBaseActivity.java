/*
 * Injects AadhaarKycActivity through Hilt and supplies a view model factory for it. The
 * constructor registers a context listener whose callback runs inject once; inject takes the
 * component from a manager created on first use and reused after, casts it to AadhaarKycInjector
 * and passes this activity in.
 */
package com.alravan.frapp.ui.kyc.aadhar;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AadhaarKycBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Null until getComponentManager first runs; volatile so a non-null read sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  AadhaarKycBaseActivity() {
    addContextListener();
  }

  private void addContextListener() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(
            new androidx.activity.contextaware.OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
            });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // Re-checking null under the lock keeps racing threads from creating two managers.
      synchronized (componentLock) {
        if (componentManager == null) {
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
    // Set before injecting, so a repeated callback skips it and a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((AadhaarKycInjector) generatedComponent()).injectAadhaarKycActivity(((AadhaarKycActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the view models it knows; the superclass factory handles the rest.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

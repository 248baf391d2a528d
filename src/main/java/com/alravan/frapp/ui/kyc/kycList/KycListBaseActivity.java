/*
 * Injects KycActivity through Hilt and supplies a view model factory for it. The constructor
 * registers a context listener whose callback runs inject once; inject takes the component from a
 * manager created on first use and reused after, casts it to KycListInjector and passes this
 * activity in, so the concrete class must be KycActivity.
 */
package com.alravan.frapp.ui.kyc.kycList;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class KycListBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Null until getComponentManager first runs; volatile so a non-null read sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  KycListBaseActivity() {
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
      // The inner null check stops two racing threads from both creating a manager.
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
    // Set before injecting, so later callbacks skip it and a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((KycListInjector) generatedComponent()).injectKycActivity(((KycActivity) UnsafeCasts.unsafeCast(this)));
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

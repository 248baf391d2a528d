package com.alravan.frapp.ui.kyc.kycList;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ic.b_2;
import ic.d_2;

/**
 * Base for the list screen, yet it injects KycActivity through KycListInjector.
 */
public abstract class KycListBaseActivity extends AppCompatActivity implements b_2 {

  /**
   * Volatile for the double-checked read in getComponentManager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Limits injection to once per instance.
   */
  private boolean injected = false;

  KycListBaseActivity() {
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
          // Rechecked under the lock so only one manager is built.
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
      // Set first, so a nested call returns early.
      injected = true;
      ((KycListInjector) j()).injectKycActivity(((KycActivity) d_2.a(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it.
    return gc.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    // The component must implement KycListInjector for the cast in inject.
    return getComponentManager().generatedComponent();
  }
}

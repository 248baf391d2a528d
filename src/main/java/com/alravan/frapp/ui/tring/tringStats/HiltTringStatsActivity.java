/*
 * A base activity that injects TringStatsActivity through TringStatsActivityInjector once its
 * context is available. It registers that callback from the constructor. The component comes from
 * a single lazily built manager guarded by a lock. Default ViewModel creation is delegated to
 * DefaultViewModelFactories.
 */
package com.alravan.frapp.ui.tring.tringStats;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltTringStatsActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile to support the double-checked creation below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the injector runs once for each instance.
   */
  private boolean injected = false;

  HiltTringStatsActivity() {
    // The constructor is the earliest point to register, so no context-available event is missed.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, so concurrent first calls share one manager.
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
    if (!injected) {
      // The flag is set first, so any later callback leaves the injected fields as they are.
      injected = true;
      ((TringStatsActivityInjector) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.<TringStatsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory remains the fallback for DefaultViewModelFactories.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on the first call and then returns its component.
    return getComponentManager().generatedComponent();
  }
}

package com.alravan.frapp.ui.home;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that sets up injection and wires the Hilt view model factory into the home activity.
 */
public abstract class BaseHomeActivity extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  /** Lazy component holder of the activity */
  private volatile ActivityComponentManager componentManager;

  /** A lock to control access to the componentManager */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Simple constructor to make sure the activity can be correctly injected.
  BaseHomeActivity() {
    // Registered in the constructor so injection is hooked up before the first context callback.
    initInjection();
  }

  private void initInjection() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  /** Returns the activity component manager */
  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever assigned.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Simple creation of activity component manager */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Create the view model factory */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from this factory, and the default factory remains the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this activity only once
  protected void injectActivity() {
    // The guard keeps a second context callback from injecting the activity again.
    if (!injected) {
      injected = true;
      ((HomeActivityEntryPoint) generatedComponent())
          .injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }
}

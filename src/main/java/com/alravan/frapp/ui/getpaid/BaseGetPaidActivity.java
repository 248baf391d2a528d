package com.alravan.frapp.ui.getpaid;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that sets up injection and wires the Hilt view model factory into the activity.
 */
public abstract class BaseGetPaidActivity extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  /** Lazy component holder of the activity */
  private volatile ActivityComponentManager componentManager;

  /** A lock to control access to the componentManager */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Simple constructor to make sure the activity can be correctly injected.
  BaseGetPaidActivity() {
    // Registered in the constructor so the listener is already in place when the context first
    // becomes available.
    initInjection();
  }

  private void initInjection() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Injection runs once a context exists and before subclasses use their injected
            // fields.
            injectActivity();
          }
        });
  }

  /** Returns the activity component manager */
  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads from each building a manager.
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
    // Wraps the default factory so Hilt view models resolve, with the default factory as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this activity only once
  protected void injectActivity() {
    // The flag makes repeated context callbacks harmless, so the members are injected only once.
    if (!injected) {
      injected = true;
      ((GetPaidActivityEntryPoint) generatedComponent())
          .injectGetPaidActivity((GetPaidActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use, so calling this before attachment also builds it.
    return getActivityComponentManager().generatedComponent();
  }
}

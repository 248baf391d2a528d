/*
 * Holds a Hilt activity component that is built on first request and injects CoachCallActivity
 * with it once the activity has a context. Injection is triggered by the listener set up in the
 * constructor, runs at most once, and reaches the component through generatedComponent() and the
 * lazily created manager.
 */
package com.alravan.frapp.ui.tring.coachCall;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that creates its Hilt component on demand and injects the activity
 * once a context is available.
 */
public abstract class CoachCallActivityBase extends AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Null until the first getComponentManager() call; volatile makes the published manager visible
   * to threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  CoachCallActivityBase() {
    registerInjectionListener();
  }

  // Register the listener to trigger this::inject().
  private void registerInjectionListener() {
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
    if (!injected) {
      // Setting the flag first means a thrown injection error leaves the flag set, so no retry
      // happens.
      injected = true;
      ((CoachCallActivityInjector) generatedComponent())
          .inject(dagger.hilt.internal.UnsafeCasts.<CoachCallActivity>unsafeCast(this));
    }
  }

  /**
   * The inherited factory is passed as the delegate to Hilt's activity factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

/*
 * Base for a BindingActivity that injects itself through NotWorkingActivityEntryPoint as soon as
 * its context becomes available, and at most once. The activity component behind that injection is
 * created lazily by getActivityComponentManager, and the default ViewModel factory is routed
 * through Hilt so injected view models can be built.
 */
package com.alravan.frapp.ui.inactiveCallers;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import callerentrypoints.NotWorkingActivityEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInactiveCallersActivity<T extends ViewDataBinding> extends BindingActivity<T>
    implements GeneratedComponentManager<Object> {
  /** Lazy component holder of the activity */
  private volatile ActivityComponentManager componentManager;

  /** A lock to control access to the componentManager */
  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that a second context-available callback does not inject again.
   */
  private boolean injected = false;

  // Simple constructor to make sure the activity can be correctly injected.
  BaseInactiveCallersActivity(int layoutResID) {
    super(layoutResID);
    // Registering in the constructor means the listener is in place before the activity's context
    // becomes available.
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
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // is set.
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
    // Hilt's activity factory is given the default factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this activity only once
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((NotWorkingActivityEntryPoint) generatedComponent())
          .injectNotWorkingActivity((NotWorkingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the lazily created manager from getActivityComponentManager.
    return getActivityComponentManager().generatedComponent();
  }
}

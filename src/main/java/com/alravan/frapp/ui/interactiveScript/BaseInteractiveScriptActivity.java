package com.alravan.frapp.ui.interactiveScript;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Binding activity base that hooks Hilt injection in before its first context callback.
 */
public abstract class BaseInteractiveScriptActivity<T extends ViewDataBinding> extends BindingActivity<T>
  implements GeneratedComponentManager<Object> {
  /** Lazy component holder of the activity */
  private volatile ActivityComponentManager componentManager;

  /** A lock to control access to the componentManager */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Simple constructor to make sure the activity can be correctly injected.
  BaseInteractiveScriptActivity(int layoutResID) {
    // The super call has to come first, and the listener is registered right after it.
    super(layoutResID);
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
    // Double-checked locking on the volatile field, so only one manager is made.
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
    // Hilt view models resolve through this factory, with the default factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  // Injects this activity only once
  protected void injectActivity() {
    // The flag keeps injection to one pass even if the context callback fires again.
    if (!injected) {
      injected = true;
      ((InteractiveScriptActivityEntryPoint) generatedComponent())
        .injectInteractiveScriptActivity((InteractiveScriptActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }
}

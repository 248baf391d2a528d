package com.alravan.frapp.ui.interactiveScript.faq;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for the FAQ activity that wires in Hilt injection and its view model factory.
 */
public abstract class BaseInteractiveScriptFaqActivity extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  /** Lazy component holder of the activity */
  private volatile ActivityComponentManager componentManager;

  /** A lock to control access to the componentManager */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Simple constructor to make sure the activity can be correctly injected.
  BaseInteractiveScriptFaqActivity() {
    // Registered in the constructor so injection happens when the context first arrives.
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
    // The guard stops a repeated context callback from injecting the activity twice.
    if (!injected) {
      injected = true;
      ((InteractiveScriptFaqActivityEntryPoint) generatedComponent())
          .injectInteractiveScriptFaqActivity(
              (InteractiveScriptFaqActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }
}

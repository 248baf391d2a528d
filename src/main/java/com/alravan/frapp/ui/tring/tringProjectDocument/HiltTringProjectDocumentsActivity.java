/*
 * A base activity that injects TringProjectDocumentsActivity through
 * TringProjectDocumentsActivityInjector once its context becomes available. The constructor
 * registers the callback. The lazily built component manager supplies generatedComponent for that
 * injection. ViewModel creation is routed through DefaultViewModelFactories.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTringProjectDocumentsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile for the double-checked creation in getComponentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits injection to one run for each instance.
   */
  private boolean injected = false;

  HiltTringProjectDocumentsActivity() {
    // Registered in the constructor, so the listener is in place before the activity's context is
    // ready.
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
        // A second check inside the lock stops two racing threads from each creating a manager.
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
      // Set before injecting, so a repeated context callback becomes a no-op.
      injected = true;
      ((TringProjectDocumentsActivityInjector) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.<TringProjectDocumentsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the default factory as the fallback passed to DefaultViewModelFactories.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Builds the manager on first use and returns its component.
    return getComponentManager().generatedComponent();
  }
}

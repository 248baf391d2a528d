/*
 * Gives UpdateAppActivity dependency injection. The constructor registers a context-available
 * listener that calls inject(), which casts this activity and passes it to the component held by
 * one lazily created ActivityComponentManager. generatedComponent() and componentManager() share
 * that manager, and the default view-model factory is wrapped through DefaultViewModelFactories.
 */
package com.alravan.frapp.ui.appUpdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UpdateAppActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();
  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager once another
   * thread has assigned it.
   */
  private volatile ActivityComponentManager componentManager;
  private boolean injected = false;

  /**
   * The listener is registered here so it is already in place when the activity's context becomes
   * available.
   */
  UpdateAppActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked: the first null test skips the lock once the manager exists, and the second,
   * under the lock, stops two threads from each creating one.
   */
  public final ActivityComponentManager componentManager() {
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

  // Injects this activity through the generated component, at most once
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested or repeated call does nothing, even if this
      // injection throws.
      injected = true;
      ((UpdateAppActivityInjector) generatedComponent()).inject((UpdateAppActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}

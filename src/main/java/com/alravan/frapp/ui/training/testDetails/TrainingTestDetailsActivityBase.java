/*
 * Base activity that injects the members of the concrete TrainingTestDetailsActivity at most once,
 * through the component cast to TrainingTestDetailsActivityInjector. The constructor registers a
 * listener, so injection runs as soon as the activity's context is available. The component comes
 * from a manager that is created lazily under a lock. View models come from Hilt's activity
 * factory, which is given the framework default factory.
 */
package com.alravan.frapp.ui.training.testDetails;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class TrainingTestDetailsActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile so that threads which skip the lock still see a manager published inside it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set before the injector runs, so a repeated callback never injects twice; if the first
   * injection throws, it is not retried.
   */
  private boolean injected = false;

  TrainingTestDetailsActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked: if two threads both see null, only the first to take the lock creates the
    // manager, and the second finds it set.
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
      injected = true;
      ((TrainingTestDetailsActivityInjector) generatedComponent()).injectActivity((TrainingTestDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

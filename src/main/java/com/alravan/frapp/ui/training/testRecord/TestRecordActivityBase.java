/*
 * Base activity that injects TrainingTestRecordActivity members at most once, using the component
 * cast to TestRecordActivityInjector. A listener added in the constructor triggers injection once
 * the activity's context is available. The component manager is created lazily under a lock. View
 * models come from Hilt's activity factory, which wraps the framework default.
 */
package com.alravan.frapp.ui.training.testRecord;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class TestRecordActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile so that a manager assigned inside the lock is visible to threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Flipped before the injector call, so a second callback does nothing, and a failed injection is
   * not retried.
   */
  private boolean injected = false;

  TestRecordActivityBase() {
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
    // Only the first thread to take the lock while the field is null creates the manager; later
    // threads reuse it.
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
      ((TestRecordActivityInjector) generatedComponent()).injectActivity((TrainingTestRecordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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

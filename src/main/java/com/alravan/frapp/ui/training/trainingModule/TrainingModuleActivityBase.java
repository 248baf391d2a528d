/*
 * Base activity that injects TrainingModuleActivity members at most once, through the component
 * cast to TrainingModuleActivityInjector. The constructor's listener starts injection as soon as
 * the activity's context is available. A lazily created, lock-guarded manager supplies the
 * component. View models are built by Hilt's activity factory, which is given the framework
 * default factory.
 */
package com.alravan.frapp.ui.training.trainingModule;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class TrainingModuleActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile so that threads checking outside the lock see a manager that was published inside it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set true before injecting, so a second call returns at once, even when the first injection
   * threw.
   */
  private boolean injected = false;

  TrainingModuleActivityBase() {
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
    // Double-checked locking: the null check inside the lock stops a second thread from replacing
    // a manager that was just created.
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
      ((TrainingModuleActivityInjector) generatedComponent()).injectActivity((TrainingModuleActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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

/*
 * Injects InteractiveScriptPracticeProgressActivity through Hilt and supplies a view model factory
 * for it. The constructor registers a context listener whose callback runs inject once; inject
 * takes the component from a manager created on first use and reused after, casts it to
 * InteractiveScriptPracticeProgressInjector and passes this activity in.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.progress;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InteractiveScriptPracticeProgressBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Null until getComponentManager first runs; volatile so a thread that reads it non-null also
   * sees the finished manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  InteractiveScriptPracticeProgressBaseActivity() {
    addContextListener();
  }

  private void addContextListener() {
    // Injection runs as soon as the activity has a context.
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
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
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
    // Flipped before injecting, so later context callbacks do nothing and a failed injection is
    // not retried.
    if (!injected) {
      injected = true;
      ((InteractiveScriptPracticeProgressInjector) generatedComponent())
              .injectInteractiveScriptPracticeProgressActivity(((InteractiveScriptPracticeProgressActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models Hilt knows come from the component, falling back
    // to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

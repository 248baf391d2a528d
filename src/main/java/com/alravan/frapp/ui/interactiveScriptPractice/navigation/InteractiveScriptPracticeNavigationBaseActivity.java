/*
 * Injects InteractiveScriptPracticeNavigationActivity through Hilt and supplies a view model
 * factory for it. The constructor registers a context listener whose callback runs inject once;
 * inject takes the component from a manager built on first use and reused after, casts it to
 * InteractiveScriptPracticeNavigationInjector and passes this activity in.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.navigation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InteractiveScriptPracticeNavigationBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Null until getComponentManager first runs; volatile so other threads never see a half-built
   * manager once the field is non-null.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  InteractiveScriptPracticeNavigationBaseActivity() {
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
      // The inner null check under the lock stops two racing threads from both creating a manager.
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
    // The flag is set before injecting, so later context callbacks skip it and a failed injection
    // is not retried.
    if (!injected) {
      injected = true;
      ((InteractiveScriptPracticeNavigationInjector) generatedComponent())
              .injectInteractiveScriptPracticeNavigationActivity(((InteractiveScriptPracticeNavigationActivity) UnsafeCasts.unsafeCast(this)));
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

/*
 * Injects InteractiveScriptPracticeListActivity through Hilt and supplies a view model factory for
 * it. The constructor registers a context listener whose callback calls inject, which fetches the
 * component from a lazily created, reused manager, casts it to
 * InteractiveScriptPracticeListInjector and passes this activity in.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.list;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InteractiveScriptPracticeListBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Stays null until the first getComponentManager call; volatile so a thread that reads it
   * non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  InteractiveScriptPracticeListBaseActivity() {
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
      // Checking null again under the lock stops two racing threads from each creating a manager.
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
      // Set before the call, so a later context callback does nothing, and a failed injection is
      // not retried.
      injected = true;
      ((InteractiveScriptPracticeListInjector) generatedComponent())
              .injectInteractiveScriptPracticeListActivity(((InteractiveScriptPracticeListActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models Hilt knows are built from the component, with
    // the superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

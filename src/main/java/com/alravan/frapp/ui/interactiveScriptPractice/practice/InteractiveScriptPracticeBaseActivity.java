/*
 * Injects InteractiveScriptPracticeActivity through Hilt on top of BindingActivity, which receives
 * the layout id and binding type T. The constructor registers a context listener whose callback
 * runs inject once; inject takes the component from a manager built on first use and reused after,
 * casts it to InteractiveScriptPracticeInjector and passes this activity in, so the concrete class
 * must be InteractiveScriptPracticeActivity.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.practice;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;


public abstract class InteractiveScriptPracticeBaseActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManager<Object> {

  /**
   * Null until getComponentManager first runs; volatile so a non-null read always sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  InteractiveScriptPracticeBaseActivity(int contentLayoutId) {
    // BindingActivity gets the layout id first; the injection listener is registered only after
    // that.
    super(contentLayoutId);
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
      // Re-checking null under the lock keeps two racing threads from creating two managers.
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
      // Set before injecting, so repeated context callbacks skip it and a failed injection is not
      // retried.
      injected = true;
      ((InteractiveScriptPracticeInjector) generatedComponent())
              .injectInteractiveScriptPracticeActivity(((InteractiveScriptPracticeActivity) UnsafeCasts.unsafeCast(this)));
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

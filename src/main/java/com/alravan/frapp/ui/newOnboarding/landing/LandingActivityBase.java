/*
 * Ties LandingActivity to a Hilt activity component. The constructor registers a context-available
 * listener whose callback calls inject(), and inject() passes the activity to
 * injectLandingActivity once. The component is obtained through a manager that is built on first
 * use and never cleared in this class.
 */
package com.alravan.frapp.ui.newOnboarding.landing;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LandingActivityBase extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object>  {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Monitor held only while the manager is being created.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call; no code here resets it.
   */
  private boolean injected = false;

  LandingActivityBase() {
    // Registering during construction puts the listener in place before the activity's context
    // becomes available.
    registerInjectionListener();
  }

  // Injects as soon as a context becomes available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable( Context context) {
        LandingActivityBase.this.inject();
      }
    });
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this to supply a different one.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LandingActivityComponent) generatedComponent()).injectLandingActivity(((LandingActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default view model factory through Hilt's activity factory helper.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on the first call if needed, then returns its component.
    return getComponentManager().generatedComponent();
  }
}

/*
 * Hooks FormActivity into a Hilt activity component. Once the activity's context is available, the
 * listener registered by the constructor calls inject(), which hands the activity to
 * injectFormActivity. The component is read from an ActivityComponentManager created lazily, so
 * all generatedComponent() calls share one manager.
 */
package com.alravan.frapp.ui.newOnboarding.form;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FormActivityBase extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object>  {
  /**
   * Stays null until getComponentManager() runs; volatile so the unlocked null check is reliable.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available callback runs more than once.
   */
  private boolean injected = false;

  FormActivityBase() {
    registerInjectionListener();
  }

  // Injects as soon as a context becomes available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable( Context context) {
        FormActivityBase.this.inject();
      }
    });
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from each creating one.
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
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FormActivityComponent) generatedComponent()).injectFormActivity(((FormActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives Hilt the superclass's default factory to wrap and returns whatever factory Hilt builds
    // from it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

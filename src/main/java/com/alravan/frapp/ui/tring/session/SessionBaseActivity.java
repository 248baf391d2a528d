/*
 * Injects the SessionActivity subclass once its context exists. The constructor registers a
 * listener that runs inject(). inject() casts the component from the lazily built
 * ActivityComponentManager to SessionActivityInjector and passes in this activity cast to
 * SessionActivity. The superclass view model factory is given to DefaultViewModelFactories as the
 * fallback for view model creation.
 */
package com.alravan.frapp.ui.tring.session;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SessionBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  SessionBaseActivity() {
    // Registered during construction so the listener is already attached when the context becomes
    // available.
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    // Registers a callback that runs inject().
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Builds the manager on first use only. The inner null check under the lock prevents a
    // duplicate when two threads race, and volatile makes the result visible to the unlocked
    // check.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting makes any repeated call a no-op.
      injected = true;
      ((SessionActivityInjector) generatedComponent()).inject((dagger.hilt.internal.UnsafeCasts.<SessionActivity>unsafeCast(this)));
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

/*
 * Injects LoginActivity's dependencies through a Dagger Hilt activity component as soon as the
 * activity's context becomes available. The constructor registers a listener that calls inject.
 * inject asks generatedComponent for the component, which lazily builds one shared
 * ActivityComponentManager under a lock. The same activity also supplies a Hilt-wrapped default
 * ViewModel factory.
 */
package com.alravan.frapp.ui.newOnboarding.login;

import android.content.Context;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects the dependencies of LoginActivity once a context is available.
 */
public abstract class LoginBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in getComponentManager sees a fully built manager created on
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Set before the injector call, so a repeated context-available callback skips injection.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  LoginBaseActivity() { this.registerContextListener(); }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) { inject(); }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // The unlocked check skips the lock once the manager exists; the second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) { componentManager = createComponentManager(); }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; the manager is built with this activity as its owner.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginActivityInjector) generatedComponent())
          .injectLoginActivity((LoginActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Wraps the superclass default factory with Hilt's activity factory, so ViewModels requested
   * without an explicit factory can receive injected dependencies.
   */
  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * inject casts this result to LoginActivityInjector, so the component behind the manager must
   * implement that interface.
   */
  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

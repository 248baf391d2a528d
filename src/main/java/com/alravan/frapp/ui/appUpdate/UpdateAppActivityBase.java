package com.alravan.frapp.ui.appUpdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ActivityContextUnwrapper;
import components.GeneratedComponentHolder;
import dagger.hilt.android.internal.managers.a_2;
import viewmodels.HiltViewModelFactories;

/**
 * Base for the activity. Injection runs once, when a context first becomes available, before
 * subclasses touch injected members.
 */
public abstract class UpdateAppActivityBase extends AppCompatActivity implements GeneratedComponentHolder {
  private final Object componentLock = new Object();
  private volatile a_2 componentManager;
  private boolean injected = false;

  /**
   * Registering here, in the constructor, makes injection fire before any subclass onCreate runs.
   */
  UpdateAppActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked lazy creation. The volatile field lets unlocked readers see a fully built
   * instance, and the lock ensures it is created only once.
   */
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  // Injects this activity through the generated component, at most once
  protected void inject() {
    // The flag is set before injecting, so a re-entrant call is a no-op. It is unsynchronized, so
    // calls belong on one thread.
    if (!injected) {
      injected = true;
      ((UpdateAppActivityInjector) generatedComponent()).inject((UpdateAppActivity) ActivityContextUnwrapper.unwrap(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, passing it as the base for view model creation.
    return HiltViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().j();
  }
}

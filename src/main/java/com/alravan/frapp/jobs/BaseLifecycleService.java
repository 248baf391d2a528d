/*
 * Supplies SessionTimerService's dependencies when the service is created, through a component
 * manager built on first use. onCreate calls inject, which casts the component from
 * generatedComponent to JobEntryPoint and passes this service in. componentManager and
 * generatedComponent supply that component.
 */
package com.alravan.frapp.jobs;

import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Lifecycle-aware service base that creates its component manager lazily and injects the session
 * timer service once, on creation.
 */
public abstract class BaseLifecycleService extends LifecycleService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  BaseLifecycleService() {}

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets a fully built manager be read without taking
    // the lock, and the second check inside the lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager for this service. */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call does nothing.
      injected = true;
      ((JobEntryPoint) generatedComponent())
          .injectSessionTimer(UnsafeCasts.<SessionTimerService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so the repository is set before the service starts.
    inject();
    super.onCreate();
  }
}

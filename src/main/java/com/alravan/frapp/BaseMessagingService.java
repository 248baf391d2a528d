/*
 * Firebase messaging service base that lazily creates a Hilt service component and injects the
 * service once, before the platform onCreate runs. inject casts the component to
 * NotificationServiceInjector, which JobServiceEntryPoint implements.
 */
package com.alravan.frapp;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseMessagingService extends FirebaseMessagingService
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager assigned inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only a class in com.alravan.frapp can extend this service.
   */
  BaseMessagingService() {}

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two managers.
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
      // The flag is set before injecting, so a repeated call does nothing.
      injected = true;
      NotificationServiceInjector injector =
          (NotificationServiceInjector) generatedComponent();
      injector.inject((NotificationService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}

/*
 * Application base that owns the Hilt application component and injects the app before normal
 * startup. The component manager builds the component from an AppComponent builder bound to this
 * application. onCreate then casts that component to ApplicationInjector and injects itself.
 */
package com.alravan.frapp;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

  /**
   * Passing BaseApplication.this binds the context module to this exact application instance.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return AppComponent.builder()
                  .contextModule(new ApplicationContextModule(BaseApplication.this))
                  .build();
            }
          });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Throws ClassCastException if the component is not an ApplicationInjector, or if this object
    // is not a FutworkApplication.
    ApplicationInjector injector = (ApplicationInjector) generatedComponent();
    injector.inject((FutworkApplication) UnsafeCasts.unsafeCast(this));
    // Runs after injection, so a subclass onCreate that calls super first already sees its
    // injected fields.
    super.onCreate();
  }
}

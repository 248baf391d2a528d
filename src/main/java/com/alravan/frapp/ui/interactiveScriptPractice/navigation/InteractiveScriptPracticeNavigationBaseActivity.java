package com.alravan.frapp.ui.interactiveScriptPractice.navigation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ic.b_2;
import ic.d_2;

/**
 * Base for the navigation screen. It builds its component manager lazily and injects at most once
 * per instance.
 */
public abstract class InteractiveScriptPracticeNavigationBaseActivity extends AppCompatActivity implements b_2 {

  /**
   * Volatile so that a read outside the lock never sees a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Stops repeated context callbacks from injecting the activity a second time.
   */
  private boolean injected = false;

  InteractiveScriptPracticeNavigationBaseActivity() {
    addContextListener();
  }

  private void addContextListener() {
    // Injection runs as soon as the activity has a context.
    g0(
            new androidx.activity.contextaware.OnContextAvailableListener() {
              @Override
              public void a(Context context) {
                inject();
              }
            });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Second null check under the lock, so only one manager is ever created.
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
      // Set before injecting, so re-entry during injection is a no-op.
      injected = true;
      ((InteractiveScriptPracticeNavigationInjector) j())
              .injectInteractiveScriptPracticeNavigationActivity(((InteractiveScriptPracticeNavigationActivity) d_2.a(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in and wrapped, not discarded.
    return gc.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    // The cast in inject relies on this object implementing the navigation injector.
    return getComponentManager().generatedComponent();
  }
}

package com.alravan.frapp.ui.interactiveScriptPractice.progress;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ic.b_2;
import ic.d_2;

/**
 * Base for the progress screen. It builds its component manager lazily and injects at most once.
 */
public abstract class InteractiveScriptPracticeProgressBaseActivity extends AppCompatActivity implements b_2 {

  /**
   * Volatile so the double-checked read outside the lock is sound.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Prevents a second injection if the context callback runs again.
   */
  private boolean injected = false;

  InteractiveScriptPracticeProgressBaseActivity() {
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
          // Rechecked under the lock so racing threads cannot build two managers.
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
      // Set before the call, making re-entrant injection a no-op.
      injected = true;
      ((InteractiveScriptPracticeProgressInjector) j())
              .injectInteractiveScriptPracticeProgressActivity(((InteractiveScriptPracticeProgressActivity) d_2.a(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it.
    return gc.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    // The cast in inject relies on this component implementing the progress injector.
    return getComponentManager().generatedComponent();
  }
}

/*
 * Lets Hilt reach an activity's component and build its view models. Hilt looks the component up
 * through GeneratedComponentManagerHolder, which calls componentManager or generatedComponent. The
 * first of those calls creates the single ActivityComponentManager for the activity. The view
 * model factory wraps the activity's default factory with Hilt's.
 */
package com.alravan.frapp.ui.compose.onboarding.newForm;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the Compose screens: the activity component comes from Hilt, and view models are made by
 * Hilt's factory, so a screen's view model gets its repository. The screens have no injected
 * fields, so there is nothing to inject into the activity itself.
 */
public abstract class ComposeBaseActivity extends ComponentActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object is used instead of this, so outside code that synchronizes on the
   * activity cannot hold up creation of the manager.
   */
  private final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Every call goes through componentManager(), so whichever method is called first creates the
   * manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Unlike the two methods above this one is not final, so a subclass may still replace the
   * factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from this factory; the default factory stays the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Owns a Hilt activity component manager, built on first use by getComponentManager, and exposes
 * its component through generatedComponent. The default view model factory is wrapped by Hilt's
 * activity factory, so view models that subclasses ask for are resolved from that component. No
 * injection step runs here.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the generic screen bases whose screens take no injected members: it owns the Hilt
 * activity component, so their view models come from the app's graph.
 */
public abstract class HiltComponentActivity extends AppCompatActivity
    implements GeneratedComponentManager<Object> {
  /**
   * volatile, so threads that see the field set also see the finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever built.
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
   * Protected so a subclass can supply another manager. getComponentManager calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from this factory; the default factory stays the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

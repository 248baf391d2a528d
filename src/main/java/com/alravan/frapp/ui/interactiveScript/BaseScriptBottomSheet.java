/*
 * Provides Hilt wiring to the bottom sheets that extend it. generatedComponent hands out a
 * fragment component from a manager created once, on the first call. The default view model
 * factory is wrapped by Hilt's fragment factory, so view models with injected dependencies can be
 * built.
 */
package com.alravan.frapp.ui.interactiveScript;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the script bottom sheets that only take view models: their view model factory resolves
 * through the fragment component, built lazily from the host activity's component.
 */
public abstract class BaseScriptBottomSheet extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  public final FragmentComponentManager getComponentManager() {
    // Checked again under the lock, with the field volatile, so two threads racing here still
    // share one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

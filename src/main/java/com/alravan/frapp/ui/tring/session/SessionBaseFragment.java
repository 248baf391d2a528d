/*
 * Injects the SessionFeedbackBottomSheet subclass of a binding-based bottom sheet when it
 * attaches, and substitutes a fragment-scoped context wrapper for the raw context. Each onAttach
 * overload first builds the wrapper from super.getContext() once and then calls inject(). inject()
 * casts the lazily created component to SessionFragmentInjector. The injected flag keeps injection
 * to a single run, and the wrapper is never rebuilt. Inflation, getContext and view model creation
 * all go through the wrapper or the fragment factory of DefaultViewModelFactories.
 */
package com.alravan.frapp.ui.tring.session;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.BindingBottomSheetFragment;

public abstract class SessionBaseFragment<T extends ViewDataBinding>  extends BindingBottomSheetFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix together with the wrapper. When it is false, a fragment with
   * no base context gets null from getContext. When it is true, it gets the wrapper built earlier.
   */
  private boolean isHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  SessionBaseFragment(int contentLayoutId) {
    // Only forwards the layout id; nothing is injected until one of the onAttach overloads runs.
    super(contentLayoutId);
  }

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This gets called when the fragment attaches to the context.
   *
   * <p>It uses the lifecycle callback to init the injector when the Fragment attaches.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails if the fragment is reattached to a different activity; a missing context wrapper passes.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Attached: super.getContext() is non-null, so the wrapper is returned. Detached with
    // isHiltContext false: null is returned, as a plain fragment would return.
    if (super.getContext() != null || isHiltContext) {
      initializeContextWrapper();
      return contextWrapper;
    }
    return null;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may already have routed through onAttach(Activity), which built the
    // wrapper and injected. In that case the two calls below return without doing anything.
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the FragmentComponentManager instance
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionFragmentInjector) generatedComponent()).inject(
          (dagger.hilt.internal.UnsafeCasts.<SessionFeedbackBottomSheet>unsafeCast(this)));

    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Gives inflated views the fragment-scoped wrapper as their context instead of the unwrapped
    // one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Uses the fragment variant of the factory wrapper rather than the activity variant.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

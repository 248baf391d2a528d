/*
 * A bottom-sheet dialog base that joins a Hilt fragment component and injects
 * TringProjectDocumentsFragment through TringProjectDocumentSheetInjector when it attaches. Each
 * attach first builds a wrapped context, then runs a one-time injection. The component manager is
 * created lazily and reused by every later caller. getContext, the layout inflater and the default
 * ViewModel factory all go through that wrapper or the component, so dependencies come from one
 * graph.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltTringProjectDocumentSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Built once from the host context and returned by getContext in place of the raw context;
   * onAttach also uses it to detect a second attach to a different activity.
   */
  private ContextWrapper componentContext;
  /**
   * Read once, together with the wrapper; when true, getContext skips its null check on the host
   * context.
   */
  private boolean disableGetContextFix;
  /**
   * Volatile, so another thread reading outside the lock sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  HiltTringProjectDocumentSheet() {
  }

  private void initializeComponentContext() {
    // The null check sets the wrapper and the flag at most once, so later attaches reuse the first
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise the check
    // fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs after the wrapper exists, because the component that injection uses is reached through
    // this fragment.
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so the second onAttach overload the framework
      // may also call does nothing.
      injected = true;
      ((TringProjectDocumentSheetInjector) generatedComponent()).injectSheet(dagger.hilt.internal.UnsafeCasts.<TringProjectDocumentsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null rather than a stale wrapper, unless the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context, so views inflated for this sheet resolve through the component
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to DefaultViewModelFactories, so ViewModels here can come from the Hilt graph.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
          super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the lazily created manager, so the first call here also builds it.
    return getComponentManager().generatedComponent();
  }
}

/*
 * Declares the fields that a generated subclass fills with the navigation screen's views, plus the
 * view model variable it binds. Callers go through the static inflate methods, which hand the
 * outcomes layout to ViewDataBinding.inflateInternal; the binding created for that layout is
 * returned cast to this type. Screens then read the public view fields directly and call
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel;

/**
 * Binding for the script navigation screen (activity_interactive_script_outcomes): the outcome
 * list, the live-action card and the card that finishes the call, driven by the navigation view
 * model.
 */
public abstract class InteractiveScriptNavigationBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final AppCompatTextView buttonText;

  public final AppCompatTextView callDisconnectedText;

  public final View divider;

  public final View dividerLiveAction;

  public final MaterialCardView cardView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView liveActionText;

  public final MaterialCardView secondCardView;

  public final RecyclerView recyclerView;

  public final AppBarLayout appBarLayout;

  public final AppCompatTextView titleText;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel reads it back.
   */
  protected InteractiveScriptNavigationViewModel viewModel;

  /**
   * Called only by subclasses, with the views already found; the local field count tells the base
   * class how many observables to track.
   */
  protected InteractiveScriptNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, AppCompatTextView buttonText,
      AppCompatTextView callDisconnectedText, View divider, View dividerLiveAction,
      MaterialCardView cardView, ConstraintLayout rootLayout, AppCompatTextView liveActionText,
      MaterialCardView secondCardView, RecyclerView recyclerView, AppBarLayout appBarLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.buttonText = buttonText;
    this.callDisconnectedText = callDisconnectedText;
    this.divider = divider;
    this.dividerLiveAction = dividerLiveAction;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.liveActionText = liveActionText;
    this.secondCardView = secondCardView;
    this.recyclerView = recyclerView;
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(InteractiveScriptNavigationViewModel viewModel);

  public InteractiveScriptNavigationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil.
   */
  public static InteractiveScriptNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the plain inflate uses; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @Deprecated
  public static InteractiveScriptNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_interactive_script_outcomes and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<InteractiveScriptNavigationBinding>inflateInternal(inflater, R.layout.activity_interactive_script_outcomes, root, attachToRoot, component);
  }
}

/*
 * Abstract binding for the fragment_script_button_bottom_sheet layout. It exposes the animation,
 * container, list, card and title views as public fields and carries an
 * InteractiveScriptNavigationViewModel. A caller inflates it through one of the static inflate
 * methods, then passes the view model to setViewModel. getViewModel returns the protected field
 * that the subclass writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel;

public abstract class ScriptButtonBottomSheetBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final MaterialCardView card;

  public final AppCompatTextView titleText;

  /**
   * Null until a view model has been stored, so callers of getViewModel must allow for null.
   */
  protected InteractiveScriptNavigationViewModel viewModel;

  protected ScriptButtonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animation, ConstraintLayout container,
      RecyclerView recyclerView, MaterialCardView card, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.container = container;
    this.recyclerView = recyclerView;
    this.card = card;
    this.titleText = titleText;
  }

  public abstract void setViewModel(InteractiveScriptNavigationViewModel viewModel);

  public InteractiveScriptNavigationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Two-argument form that delegates with the default DataBindingComponent. With attachToRoot
   * false, root only supplies layout parameters, and the caller adds the returned binding's root
   * view itself.
   */
  public static ScriptButtonBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScriptButtonBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to the inflated
    // root, typed as this class.
    return ViewDataBinding.<ScriptButtonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_script_button_bottom_sheet, root, attachToRoot, component);
  }
}

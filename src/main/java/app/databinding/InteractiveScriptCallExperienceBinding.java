/*
 * Abstract binding for an interactive-script call screen. It keeps four of the constructor's views
 * as public fields and holds a view model for a subclass to bind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel;

public abstract class InteractiveScriptCallExperienceBinding extends ViewDataBinding {
  public final com.google.android.material.card.MaterialCardView callCard;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatEditText inputEdit;
  public final com.google.android.material.card.MaterialCardView submitCard;

  /**
   * This class never assigns it, so it stays null until a subclass sets it.
   */
  protected InteractiveScriptCallExperienceViewModel mViewModel;

  protected InteractiveScriptCallExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.card.MaterialCardView callCard,
      androidx.appcompat.widget.AppCompatTextView callStatusText,
      androidx.appcompat.widget.AppCompatTextView durationText,
      android.widget.LinearLayout divider_3, com.google.android.material.card.MaterialCardView card,
      androidx.appcompat.widget.AppCompatEditText inputEdit,
      androidx.appcompat.widget.AppCompatTextView instructionText,
      com.google.android.material.card.MaterialCardView cardTwo,
      com.google.android.material.card.MaterialCardView cardThree,
      com.google.android.material.card.MaterialCardView cardFour,
      android.widget.LinearLayout contentLayout,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.appcompat.widget.AppCompatTextView submitText) {
    // Field names differ from the argument names. titleText holds callStatusText and submitCard
    // holds cardTwo, so callers reach those views under the field names.
    super(_bindingComponent, _root, _localFieldCount);
    this.callCard = callCard;
    this.titleText = callStatusText;
    this.inputEdit = inputEdit;
    this.submitCard = cardTwo;
  }

  public abstract void setViewModel(InteractiveScriptCallExperienceViewModel viewModel);
}

/*
 * Abstract binding for a call screen: it exposes accept and end-call buttons, the call card, a
 * duration text and a note input, and declares a protected TringCallViewModel field with no setter
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.tring.tringCall.TringCallViewModel;

public abstract class TringCallBinding5 extends ViewDataBinding {
  public final MaterialButton acceptButton;

  public final MaterialCardView callCard;

  public final AppCompatTextView durationText;

  public final MaterialButton endCallButton;

  public final AppCompatEditText noteInput;

  /**
   * Named viewModel rather than mViewModel and has no accessor here, so it is reachable only from
   * subclasses and this package.
   */
  protected TringCallViewModel viewModel;

  protected TringCallBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, View avatarImage, ConstraintLayout controls,
      AppCompatTextView durationText, MaterialButton endCallButton, AppCompatTextView nameText,
      MaterialCardView callCard, AppCompatTextView promptText, AppCompatTextView reasonLabel,
      AppCompatTextView reasonHint, AppCompatSpinner reasonSpinner, AppCompatTextView ringingText,
      MaterialButton declineButton, AppCompatEditText noteInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.callCard = callCard;
    this.durationText = promptText;
    this.endCallButton = endCallButton;
    this.noteInput = noteInput;
  }
}

/*
 * Abstract data-binding holder for a card with a chip group, four icons and an action button. The
 * constructor receives the views the layout resolves and passes the binding component, root and
 * local field count up to ViewDataBinding. It keeps the card, chip group, four icons and button as
 * public non-null fields that callers can reach directly. The class declares no bindable variables
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public abstract class CardIconsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView primaryIcon;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  @NonNull
  public final AppCompatImageView tertiaryIcon;

  @NonNull
  public final AppCompatImageView quaternaryIcon;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The parameter order must match the caller that resolves the views. Swapping two arguments of
   * the same type, such as two of the icons, would still compile but would wire the wrong view to
   * a field.
   */
  protected CardIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, MaterialCardView cardContainer, ChipGroup chipGroup,
      AppCompatImageView primaryIcon, AppCompatTextView primaryText, View primaryLower,
      AppCompatImageView secondaryIcon, AppCompatImageView actionArrow, ConstraintLayout actionRoot,
      AppCompatImageView tertiaryIcon, AppCompatTextView tertiaryText,
      AppCompatImageView quaternaryIcon, MaterialButton actionButton, AppCompatTextView quaternaryTextLine1,
      AppCompatTextView quaternaryTextLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.chipGroup = chipGroup;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.tertiaryIcon = tertiaryIcon;
    this.quaternaryIcon = quaternaryIcon;
    this.actionButton = actionButton;
  }
}

/*
 * Abstract binding for a training list cell: it exposes a circular avatar image, the card and the
 * title, subtitle and time text views, and declares mTraining for the bound Training.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.Training;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TrainingCellBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final MaterialCardView cardView;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView titleText;

  /**
   * No setter or getter for mTraining is declared here, so it is reached only from subclasses and
   * this package.
   */
  protected Training mTraining;

  protected TrainingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView timeText, MaterialCardView cardView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}

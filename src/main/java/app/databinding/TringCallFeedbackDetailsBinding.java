/*
 * Abstract binding for a call-feedback details screen. It exposes a list, an icon, a card, a seek
 * bar and two text views as public fields and holds the view model that getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsViewModel;

public abstract class TringCallFeedbackDetailsBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final com.google.android.material.card.MaterialCardView cardView;
  public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
  public final androidx.appcompat.widget.AppCompatTextView ratingText;
  public final androidx.appcompat.widget.AppCompatTextView commentText;

  /**
   * This class never assigns it, so getViewModel returns null until a subclass sets it.
   */
  protected TringCallFeedbackDetailsViewModel viewModel;

  protected TringCallFeedbackDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dateDivider,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatImageView imageView,
      com.google.android.material.card.MaterialCardView feedbackCard,
      androidx.appcompat.widget.AppCompatSeekBar feedbackSeekBar,
      androidx.appcompat.widget.AppCompatTextView feedbackError,
      androidx.appcompat.widget.AppCompatTextView summaryText, View dateDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take differently named arguments: iconView takes imageView, cardView takes
    // feedbackCard, seekBar takes feedbackSeekBar, ratingText takes feedbackError, and commentText
    // takes summaryText.
    this.recyclerView = recyclerView;
    this.iconView = imageView;
    this.cardView = feedbackCard;
    this.seekBar = feedbackSeekBar;
    this.ratingText = feedbackError;
    this.commentText = summaryText;
  }

  public abstract void setViewModel(TringCallFeedbackDetailsViewModel viewModel);

  public TringCallFeedbackDetailsViewModel getViewModel() {
    return viewModel;
  }
}

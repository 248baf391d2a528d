/*
 * Base binding for one call-feedback cell. It keeps the card, title and subtitle views, plus a
 * feedback model that a subclass's setFeedback stores and getFeedback returns. inflate builds it
 * from the cell_call_feedback layout, using DataBindingUtil's default component unless a component
 * is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.CallFeedback;

public abstract class CellCallFeedbackBinding extends ViewDataBinding {
  public final MaterialCardView feedbackCard;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  protected CallFeedback mFeedback;

  /**
   * The image view and the last text view are accepted but not stored.
   */
  protected CellCallFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, MaterialCardView feedbackCard,
      AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.feedbackCard = feedbackCard;
  }

  public static CellCallFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCallFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_call_feedback, root, attachToRoot, component);
  }

  public abstract void setFeedback(CallFeedback feedback);

  /**
   * Returns whatever mFeedback holds, which is null until a subclass assigns it.
   */
  public CallFeedback getFeedback() {
    return mFeedback;
  }
}

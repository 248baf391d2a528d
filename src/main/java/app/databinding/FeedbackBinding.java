/*
 * Abstract binding for a feedback screen: it holds the included card-image binding, the feedback
 * RecyclerView and the empty-state text, and stores a FeedbackViewModel whose setter a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.ui.feedback.FeedbackViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  public final IconTitleBinding cardImage;

  public final RecyclerView feedbackList;

  public final AppCompatTextView emptyText;

  protected FeedbackViewModel mViewModel;

  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleBinding cardImage, View progressBar, RecyclerView feedbackList,
      AppCompatTextView emptyText, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.feedbackList = feedbackList;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(FeedbackViewModel viewModel);

  /**
   * Returns mViewModel as stored; it stays null until a subclass assigns it.
   */
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }
}

/*
 * Wraps activity_feedback_details under a LinearLayout root and exposes a toolbar, a
 * SwipeRefreshLayout, a RecyclerView and the EmptyStateBinding of an included view. inflate builds
 * the tree and hands it to bind. bind's nested null checks build the binding only when all four
 * lookups succeed.
 */
package zg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.EmptyStateBinding;

import com.alravan.frapp.R;

/**
 * View binding of activity_feedback_details: the toolbar, the empty state and the feedback list in its refresh layout.
 */
public final class FeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swiper;

  /**
   * This field holds a binding object, not a View, so callers reach the empty-state views through
   * it.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView feedbackRecyclerview;

  private FeedbackDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout swiper, @NonNull EmptyStateBinding emptyState,
      @NonNull RecyclerView feedbackRecyclerview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swiper = swiper;
    this.emptyState = emptyState;
    this.feedbackRecyclerview = feedbackRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the views by id; a missing one is reported by its id name. The empty state is an
   * included data-binding layout, bound as such.
   */
  @NonNull
  public static FeedbackDetailsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so a failed check falls through to the throw below
    // with id naming the view that was not found. The order is toolbar, swiper, empty_state, then
    // feedback_recyclerview.
    int id = R.id.toolbar;
    // View.findViewById also matches rootView itself, unlike the ViewBindings.findChildViewById
    // used by the other bindings, which searches only descendants.
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar != null) {
      id = R.id.swiper;
      SwipeRefreshLayout swiper = rootView.findViewById(id);
      if (swiper != null) {
        id = R.id.empty_state;
        View emptyStateView = rootView.findViewById(id);
        if (emptyStateView != null) {
          // Example: if feedback_recyclerview is absent, the emptyState binding has already been
          // made when control falls through, and the message names id/feedback_recyclerview.
          EmptyStateBinding emptyState = DataBindingUtil.bind(emptyStateView);
          id = R.id.feedback_recyclerview;
          RecyclerView feedbackRecyclerview = rootView.findViewById(id);
          if (feedbackRecyclerview != null) {
            // The cast throws ClassCastException for any root that is not a LinearLayout.
            return new FeedbackDetailsBinding((LinearLayout) rootView, toolbar, swiper, emptyState,
                feedbackRecyclerview);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

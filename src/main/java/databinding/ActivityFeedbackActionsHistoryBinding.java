/*
 * Binds the feedback actions history screen, whose empty state is an included layout bound through
 * data binding rather than as a plain view. bind checks each required view in turn and fails with
 * the resource name of the first one not found. Both inflate overloads feed the freshly inflated
 * tree into that same bind.
 */
package databinding;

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
 * View binding of activity_feedback_actions_history: the toolbar, the empty state and the history list in its refresh layout.
 */
public final class ActivityFeedbackActionsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A generated binding for the included layout, not a View; its own views are reached through it.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView feedbackRecyclerview;

  private ActivityFeedbackActionsHistoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EmptyStateBinding emptyState,
      @NonNull RecyclerView feedbackRecyclerview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyState = emptyState;
    this.feedbackRecyclerview = feedbackRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackActionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackActionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using the parent only for layout params. The addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_actions_history, parent, false);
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
  public static ActivityFeedbackActionsHistoryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check fails it still holds the id being
    // sought. For example, a found toolbar but no swipe_refresh_layout leaves id at
    // R.id.swipe_refresh_layout, and the message names it.
    int id = R.id.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar != null) {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout != null) {
        id = R.id.empty_state;
        View emptyStateView = rootView.findViewById(id);
        if (emptyStateView != null) {
          // Wraps the already-found included root in its generated binding; nothing is inflated
          // here.
          EmptyStateBinding emptyState = DataBindingUtil.bind(emptyStateView);
          id = R.id.feedback_recyclerview;
          RecyclerView feedbackRecyclerview = rootView.findViewById(id);
          if (feedbackRecyclerview != null) {
            // Reached only when all four lookups succeed; the cast still requires the root to be a
            // LinearLayout.
            return new ActivityFeedbackActionsHistoryBinding((LinearLayout) rootView, toolbar, swipeRefreshLayout, emptyState,
                feedbackRecyclerview);
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

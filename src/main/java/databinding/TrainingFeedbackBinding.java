/*
 * Binds activity_training_feedback: a toolbar and a RecyclerView inside a SwipeRefreshLayout,
 * under a LinearLayout root. inflate always ends in bind, which searches with the root's own
 * findViewById, so the root itself can match an id too. The search stops at the first view that is
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alravan.frapp.R;

/**
 * View binding of activity_training_feedback: the toolbar and the feedback list in its refresh
 * layout.
 */
public final class TrainingFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private TrainingFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; adding to parent happens only on attachToParent, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.activity_training_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the views by id; a missing one is reported by its id name.
   */
  @NonNull
  public static TrainingFeedbackBinding bind(@NonNull View rootView) {
    // id is advanced before each lookup, so when a nested check fails it still holds the id that
    // was not found. Example: toolbar found, refresh_layout missing; id is R.id.refresh_layout
    // when the ifs fall through.
    int id = R.id.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar != null) {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout != null) {
        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
          return new TrainingFeedbackBinding((LinearLayout) rootView, toolbar, refreshLayout,
              recyclerView);
        }
      }
    }
    // Reached only from a failed lookup, as every success returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

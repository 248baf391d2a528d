/*
 * Binds the call screen's view tree: the green toolbar with its title, tabs over a ViewPager2, a
 * progress bar, the applied-filter card with its clear icon, and the filter button. inflate builds
 * the tree from activity_call and hands it to bind, which resolves all eight children by id in one
 * pass. After that the fields are final and shared with whatever holds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alravan.frapp.R;

/**
 * View binding of activity_call: the call tabs under a green toolbar, with the date filter button and the applied-filter card.
 */
public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar appGreenToolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.card.MaterialCardView filterAppliedCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearFilter;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFilter;

  private ActivityCallBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar appGreenToolbar,
      @NonNull android.widget.TextView toolbarTitle,
      @NonNull com.google.android.material.tabs.TabLayout tabLayout,
      @NonNull android.widget.ProgressBar progressBar,
      @NonNull com.google.android.material.card.MaterialCardView filterAppliedCard,
      @NonNull androidx.appcompat.widget.AppCompatImageView clearFilter,
      @NonNull androidx.viewpager2.widget.ViewPager2 viewPager,
      @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fabFilter) {
    this.rootView = rootView;
    this.appGreenToolbar = appGreenToolbar;
    this.toolbarTitle = toolbarTitle;
    this.tabLayout = tabLayout;
    this.progressBar = progressBar;
    this.filterAppliedCard = filterAppliedCard;
    this.clearFilter = clearFilter;
    this.viewPager = viewPager;
    this.fabFilter = fabFilter;
  }

  /**
   * Returns the same LinearLayout on every call, the one bind was given, typed narrower than
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is inflated without a container's layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout. Each generic lookup is cast to the
    // matching constructor parameter, so a view with the right id but the wrong class throws
    // ClassCastException here. A plain ImageView under clear_filter is one example.
    return new ActivityCallBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.app_green_toolbar),
        ViewBindings.findChildViewById(rootView, R.id.toolbarTitle),
        ViewBindings.findChildViewById(rootView, R.id.tab_layout),
        ViewBindings.findChildViewById(rootView, R.id.progress_bar),
        ViewBindings.findChildViewById(rootView, R.id.filter_applied_card),
        ViewBindings.findChildViewById(rootView, R.id.clear_filter),
        ViewBindings.findChildViewById(rootView, R.id.view_pager),
        ViewBindings.findChildViewById(rootView, R.id.fab_filter));
  }
}

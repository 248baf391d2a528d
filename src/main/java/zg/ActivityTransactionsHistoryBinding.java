// Generated from layout/activity_transactions_history.xml in the style of a view-binding class.
package zg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.alravan.frapp.R;

/**
 * Binds activity_transactions_history under a LinearLayout root: a toolbar with its title text,
 * and a TabLayout beside a ViewPager2, all four required. The binding only exposes the tab layout
 * and the pager, and connecting tabs to pages is not done here.
 */
public final class ActivityTransactionsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appGreenToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTransactionsHistoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appGreenToolbar, @NonNull TextView toolbarTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appGreenToolbar = appGreenToolbar;
    this.toolbarTitle = toolbarTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so an optional parent only lends layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_transactions_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so leaving the block by break keeps the id of the
    // first view not found; the order is app_green_toolbar, toolbar_title, tab_layout, view_pager.
    missingId: {
      id = R.id.app_green_toolbar;
      Toolbar appGreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appGreenToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Example: with every view present except view_pager, id holds R.id.view_pager when the
      // block is left, and the exception names it.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException for any
      // root that is not a LinearLayout.
      return new ActivityTransactionsHistoryBinding((LinearLayout) rootView, appGreenToolbar, toolbarTitle, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps activity_project_details under a LinearLayout root and exposes thirteen members, among
 * them a NestedScrollView, a nested CardLoggedFinBinding, two titles, two cards, two
 * RecyclerViews, a plain View and a LinearLayout section. inflate builds the tree and passes it to
 * bind. bind looks each view up by id below the root and hands the logged_fin_card view on to
 * CardLoggedFinBinding.bind, which finds that card's own children. The fields of loggedFinCard
 * therefore point into this same tree.
 */
package zg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alravan.frapp.R;

/**
 * View binding of activity_project_details: the project dashboard with the call categories, the empty states and the feedback tiles.
 */
public final class ProjectDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * This is the included card's binding, not a view; its getRoot returns the view found under id
   * logged_fin_card.
   */
  @NonNull
  public final CardLoggedFinBinding loggedFinCard;

  @NonNull
  public final android.widget.TextView callsProgressTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView leadsCountCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView callWalkThrough;

  @NonNull
  public final com.google.android.material.card.MaterialCardView leadEmptyStateCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyIllustration;

  @NonNull
  public final android.widget.TextView emptyStateTitle;

  @NonNull
  public final android.widget.TextView emptyStateDescription;

  /**
   * The field is typed as a plain View, so without a cast only generic View operations, such as
   * visibility or background, are available on it.
   */
  @NonNull
  public final android.view.View skyView;

  @NonNull
  public final android.widget.LinearLayout openDirectorySection;

  @NonNull
  public final android.widget.TextView yourCallsTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView callsSectionRecyclerview;

  private ProjectDetailsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.core.widget.NestedScrollView scrollView,
      @NonNull CardLoggedFinBinding loggedFinCard,
      @NonNull android.widget.TextView callsProgressTitle,
      @NonNull com.google.android.material.card.MaterialCardView leadsCountCard,
      @NonNull androidx.recyclerview.widget.RecyclerView callWalkThrough,
      @NonNull com.google.android.material.card.MaterialCardView leadEmptyStateCard,
      @NonNull androidx.appcompat.widget.AppCompatImageView emptyIllustration,
      @NonNull android.widget.TextView emptyStateTitle,
      @NonNull android.widget.TextView emptyStateDescription,
      @NonNull android.view.View skyView,
      @NonNull android.widget.LinearLayout openDirectorySection,
      @NonNull android.widget.TextView yourCallsTitle,
      @NonNull androidx.recyclerview.widget.RecyclerView callsSectionRecyclerview) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.loggedFinCard = loggedFinCard;
    this.callsProgressTitle = callsProgressTitle;
    this.leadsCountCard = leadsCountCard;
    this.callWalkThrough = callWalkThrough;
    this.leadEmptyStateCard = leadEmptyStateCard;
    this.emptyIllustration = emptyIllustration;
    this.emptyStateTitle = emptyStateTitle;
    this.emptyStateDescription = emptyStateDescription;
    this.skyView = skyView;
    this.openDirectorySection = openDirectorySection;
    this.yourCallsTitle = yourCallsTitle;
    this.callsSectionRecyclerview = callsSectionRecyclerview;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only provides layout params here, and with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailsBinding bind(@NonNull View rootView) {
    // Arguments are evaluated in order, so the lookups run from scroll_view first to
    // calls_section_recyclerview last, each among the descendants of rootView only. The cast
    // throws ClassCastException for a root that is not a LinearLayout.
    return new ProjectDetailsBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.scroll_view),
        CardLoggedFinBinding.bind(ViewBindings.findChildViewById(rootView, R.id.logged_fin_card)),
        ViewBindings.findChildViewById(rootView, R.id.calls_progress_title),
        ViewBindings.findChildViewById(rootView, R.id.leads_count_card),
        ViewBindings.findChildViewById(rootView, R.id.call_walk_through),
        ViewBindings.findChildViewById(rootView, R.id.lead_empty_state_card),
        ViewBindings.findChildViewById(rootView, R.id.empty_illustration),
        ViewBindings.findChildViewById(rootView, R.id.empty_state_title),
        ViewBindings.findChildViewById(rootView, R.id.empty_state_description),
        ViewBindings.findChildViewById(rootView, R.id.sky_view),
        ViewBindings.findChildViewById(rootView, R.id.open_directory_section),
        ViewBindings.findChildViewById(rootView, R.id.your_calls_title),
        ViewBindings.findChildViewById(rootView, R.id.calls_section_recyclerview));
  }
}

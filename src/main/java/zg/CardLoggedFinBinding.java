/*
 * Wraps card_logged_fin, whose root is a MaterialCardView, and exposes seven of the card's child
 * views as final fields. inflate builds the tree and hands it to bind, which looks each child up
 * by id below the card. ProjectDetailsBinding also calls bind directly on a card it finds in its
 * own layout, so one class serves both a standalone card and an included one.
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
 * View binding of card_logged_fin: the call metrics card, with the wallet figures in their own group.
 */
public final class CardLoggedFinBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @NonNull
  public final android.widget.TextView totalCalls;

  @NonNull
  public final android.widget.TextView qualityScore;

  /**
   * finWalletDetails is a view in its own right and can be shown or hidden apart from the call
   * figures. The four wallet TextViews are still found by their own ids from the card root, not
   * through this group.
   */
  @NonNull
  public final android.widget.LinearLayout finWalletDetails;

  @NonNull
  public final android.widget.TextView walletBalance;

  @NonNull
  public final android.widget.TextView totalEarnings;

  @NonNull
  public final android.widget.TextView totalDeducted;

  @NonNull
  public final android.widget.TextView totalDebit;

  private CardLoggedFinBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull android.widget.TextView totalCalls,
      @NonNull android.widget.TextView qualityScore,
      @NonNull android.widget.LinearLayout finWalletDetails,
      @NonNull android.widget.TextView walletBalance,
      @NonNull android.widget.TextView totalEarnings,
      @NonNull android.widget.TextView totalDeducted,
      @NonNull android.widget.TextView totalDebit) {
    this.rootView = rootView;
    this.totalCalls = totalCalls;
    this.qualityScore = qualityScore;
    this.finWalletDetails = finWalletDetails;
    this.walletBalance = walletBalance;
    this.totalEarnings = totalEarnings;
    this.totalDeducted = totalDeducted;
    this.totalDebit = totalDebit;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLoggedFinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLoggedFinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies layout params only; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.card_logged_fin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLoggedFinBinding bind(@NonNull View rootView) {
    // The cast requires a MaterialCardView root, including the view ProjectDetailsBinding passes
    // in from logged_fin_card, and other types throw ClassCastException. Every lookup searches
    // only the card's descendants.
    return new CardLoggedFinBinding((com.google.android.material.card.MaterialCardView) rootView,
        ViewBindings.findChildViewById(rootView, R.id.total_calls),
        ViewBindings.findChildViewById(rootView, R.id.quality_score),
        ViewBindings.findChildViewById(rootView, R.id.fin_wallet_details),
        ViewBindings.findChildViewById(rootView, R.id.wallet_balance),
        ViewBindings.findChildViewById(rootView, R.id.total_earnings),
        ViewBindings.findChildViewById(rootView, R.id.total_deducted),
        ViewBindings.findChildViewById(rootView, R.id.total_debit));
  }
}

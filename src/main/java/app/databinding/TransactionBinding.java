/*
 * Abstract binding for a transaction row. It exposes the title, date, reference, type, status,
 * description and amount texts, the icon and arrow images and the card. A protected Transaction
 * field is left for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.Transaction;

public abstract class TransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView amountText;

  protected Transaction mTransaction;

  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayout emptyState, TextView subtitle, AppCompatImageView divider,
      MaterialCardView cardView, TextView date, ImageView icon, TextView amount, TextView status,
      TextView reference, TextView type, TextView description, ImageView arrow, View avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText holds the view passed as subtitle, and each other field keeps the parameter named
    // after it without its suffix, such as dateText from date. list, emptyState, divider and
    // avatar are received but not stored.
    this.titleText = subtitle;
    this.cardView = cardView;
    this.dateText = date;
    this.iconImage = icon;
    this.amountText = amount;
    this.statusText = status;
    this.referenceText = reference;
    this.typeText = type;
    this.descriptionText = description;
    this.arrowImage = arrow;
  }
}

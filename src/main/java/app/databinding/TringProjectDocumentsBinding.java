/*
 * Base binding for the project documents screen. It exposes header, footer and status lists with
 * their cards, an empty layout, an upload button, a divider and a title. It also holds a view
 * model that subclasses set and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModel;

public abstract class TringProjectDocumentsBinding extends ViewDataBinding {
  public final MaterialCardView headerCard;

  public final RecyclerView documentsList;

  public final ConstraintLayout emptyLayout;

  public final MaterialCardView footerCard;

  public final RecyclerView footerList;

  public final MaterialButton uploadButton;

  public final View divider;

  public final MaterialCardView statusCard;

  public final RecyclerView statusList;

  public final AppCompatTextView titleText;

  protected TringProjectDocumentsViewModel viewModel;

  /**
   * Ten of the fifteen views are kept; headerTitle, headerDivider, footerTitle, footerSubtitle and
   * statusTitle get no field. Fields are assigned by name, so the parameter order need not match
   * the field order.
   */
  protected TringProjectDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView headerCard, RecyclerView documentsList, AppCompatTextView headerTitle,
      View headerDivider, ConstraintLayout emptyLayout, MaterialCardView footerCard,
      RecyclerView footerList, AppCompatTextView footerTitle, AppCompatTextView titleText,
      AppCompatTextView footerSubtitle, MaterialButton uploadButton, View divider,
      MaterialCardView statusCard, RecyclerView statusList, AppCompatTextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCard = headerCard;
    this.documentsList = documentsList;
    this.emptyLayout = emptyLayout;
    this.footerCard = footerCard;
    this.footerList = footerList;
    this.titleText = titleText;
    this.uploadButton = uploadButton;
    this.divider = divider;
    this.statusCard = statusCard;
    this.statusList = statusList;
  }

  public abstract void setViewModel(TringProjectDocumentsViewModel viewModel);

  /**
   * Returns null until a subclass assigns the view model in setViewModel.
   */
  public TringProjectDocumentsViewModel getViewModel() {
    return viewModel;
  }
}

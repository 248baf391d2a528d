/*
 * Abstract binding for the work-preference screen that exposes two chip groups, a save button, a
 * list, the scroll view and a divider. It adds a bindable WorkPreferenceViewModel, set through an
 * abstract setter and read back through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.alravan.frapp.ui.workPreference.WorkPreferenceViewModel;

public abstract class WorkPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup daysChipGroup;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup slotsChipGroup;

  @NonNull
  public final View divider;

  @Bindable
  protected WorkPreferenceViewModel viewModel;

  /**
   * Twelve views arrive in a fixed order, including two ChipGroup and six AppCompatTextView
   * parameters, so swapping same-typed arguments compiles but binds the wrong view.
   */
  protected WorkPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, ChipGroup daysChipGroup, MaterialButton saveButton,
      RecyclerView listRecyclerView, NestedScrollView scrollView, ChipGroup slotsChipGroup,
      AppCompatTextView fifthText, View divider, AppCompatTextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysChipGroup = daysChipGroup;
    this.saveButton = saveButton;
    this.listRecyclerView = listRecyclerView;
    this.scrollView = scrollView;
    this.slotsChipGroup = slotsChipGroup;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable WorkPreferenceViewModel viewModel);

  /**
   * Returns the protected field, which is null until a subclass stores a model in it.
   */
  public WorkPreferenceViewModel getViewModel() {
    return viewModel;
  }
}

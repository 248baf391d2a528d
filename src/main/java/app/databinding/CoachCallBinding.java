/*
 * Holds typed references to the views of a coach-call screen, together with a protected
 * CoachCallViewModel slot. It declares no inflate helper, so an instance must come from a concrete
 * subclass created elsewhere. That subclass supplies the views to the protected constructor and
 * implements the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.alravan.frapp.ui.tring.coachCall.CoachCallViewModel;

public abstract class CoachCallBinding extends ViewDataBinding {
  /**
   * There is no getter, so this field can be read only from subclasses or from within the
   * app.databinding package.
   */
  protected CoachCallViewModel mViewModel;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ChipGroup chipGroup2;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final Group footerViews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton requestCoachCall;

  @NonNull
  public final RecyclerView rvCallInfo;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCallStatusText;

  /**
   * Eighteen views arrive and twelve are stored; errorText, field, llContent, permsText, permsCard
   * and supportText are dropped. Some are renamed on storage: fieldText becomes title, message
   * becomes statusText, mic becomes tvCallStatusText, supportText2 becomes footerText and group1
   * becomes footerViews. Reordering the arguments would silently swap views of the same type.
   */
  protected CoachCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errorText, AppCompatTextView field, AppCompatTextView fieldText,
      LinearLayout llContent, AppCompatTextView message, Group contentGroup, AppCompatTextView mic,
      ChipGroup chipGroup, AppCompatTextView permsText, MaterialCardView permsCard,
      RecyclerView rvCallInfo, MaterialButton requestCoachCall, ProgressBar progressBar,
      AppCompatTextView supportText, AppCompatTextView supportText2, Group group1,
      ChipGroup chipGroup2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = fieldText;
    this.statusText = message;
    this.contentGroup = contentGroup;
    this.tvCallStatusText = mic;
    this.chipGroup = chipGroup;
    this.rvCallInfo = rvCallInfo;
    this.requestCoachCall = requestCoachCall;
    this.progressBar = progressBar;
    this.footerText = supportText2;
    this.footerViews = group1;
    this.chipGroup2 = chipGroup2;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable CoachCallViewModel viewModel);
}

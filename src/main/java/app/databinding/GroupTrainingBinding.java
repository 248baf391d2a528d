/*
 * Abstract binding for the group-training screen. It exposes the screen's check box, buttons,
 * list, meeting views, progress bar and toolbar view to code, plus a bindable
 * GroupTrainingViewModel that GroupTrainingBindingImpl supplies through setViewModel. The views
 * arrive through the protected constructor from the subclass, which reads them out of the inflated
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.tring.groupTraining.GroupTrainingViewModel;

public abstract class GroupTrainingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton leaveButton;

  @NonNull
  public final Group meetingGroup;

  @NonNull
  public final AppCompatTextView meetingTimeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final View toolbarView;

  /**
   * Read by the subclass on each executeBindings pass and on each click; while it is null, the
   * views keep their default values and clicks do nothing.
   */
  @Bindable
  protected GroupTrainingViewModel viewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots, which GroupTrainingBindingImpl
   * passes as 3 to match its registrations 0, 1 and 2.
   */
  protected GroupTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox,
      MaterialButton actionButton, AppCompatTextView impText, MaterialCardView infoCard,
      RecyclerView recyclerView, MaterialButton leaveButton, Group meetingGroup,
      AppCompatTextView meetingTimeText, ProgressBar progressBar, MaterialButton joinButton,
      View toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.leaveButton = leaveButton;
    this.meetingGroup = meetingGroup;
    this.meetingTimeText = meetingTimeText;
    this.progressBar = progressBar;
    this.joinButton = joinButton;
    this.toolbarView = toolbarView;
  }

  /**
   * Implemented by GroupTrainingBindingImpl, which stores the model, marks it dirty and requests a
   * rebind so that every view driven by LiveData refreshes.
   */
  public abstract void setViewModel(@Nullable GroupTrainingViewModel viewModel);
}

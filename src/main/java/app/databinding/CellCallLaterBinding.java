/*
 * Holds the views of the call-later list cell and inflates that layout through the data binding
 * library. A subclass implements setTask, which binds a TeleTask to these views. The
 * three-argument inflate passes the default binding component to the four-argument one, which
 * inflates the cell_call_later layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleTask;

public abstract class CellCallLaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView nameText;

  protected CellCallLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView nameText, AppCompatTextView statusText,
      MaterialCardView cardView, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take views from parameters with other names: timeText holds the view passed as
    // nameText, subtitleText the one passed as statusText, and nameText the one passed as
    // dateText. The iconImage view is received but kept in no field.
    this.timeText = nameText;
    this.subtitleText = statusText;
    this.cardView = cardView;
    this.nameText = dateText;
  }

  public abstract void setTask(@Nullable TeleTask task);

  @NonNull
  public static CellCallLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCallLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCallLaterBinding>inflateInternal(inflater, R.layout.cell_call_later, root, attachToRoot, component);
  }
}

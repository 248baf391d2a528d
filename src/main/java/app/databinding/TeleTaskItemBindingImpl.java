/*
 * Holds a call-later row's views and its task model with no binding expressions. setTask stores
 * the task, sets bit 0x1 and requests a pass, and executeBindings only resets the flags. The card
 * root is slot 0. The icon, name, status and date views are found by id in slots 1 to 4 and passed
 * to the superclass in its own order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleTask;

/**
 * Binding for a call later row. The adapter writes the row's texts and colours itself, so the
 * task variable is held but binds no expression.
 */
public class TeleTaskItemBindingImpl extends CellCallLaterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.status_text, 3);
    sViewsWithIds.put(R.id.date_text, 4);
  }

  /**
   * Stored but never read by a binding pass, so setting it changes no view.
   */
  @Nullable
  private TeleTask mTask;

  // Bit 0x1 is the task, 0x2 a full rebind.
  private long mDirtyFlags = -1L;

  public TeleTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the card root at 0 and four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TeleTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor, not slot order: slots 1, 2 and 3, then the
    // card at 0, then slot 4.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Only the root carried a binding tag; the four views matched by id carry none.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.task == variableId) {
      setTask((TeleTask) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTask(@Nullable TeleTask task) {
    // Each call sets the bit and schedules a pass, even for the same task.
    this.mTask = task;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.task);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a pass does, and it makes hasPendingBindings false again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

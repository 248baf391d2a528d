/*
 * Binds the feedback warning card, whose layout has no variables or expressions, so the binding
 * only maps views into the superclass fields. The constructor finds the card root and the two
 * texts, invalidateAll sets the single 0x1 bit, and executeBindings just clears it. setVariable
 * returns false for every id, which tells a caller that this layout takes no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

/**
 * Binding for the feedback warning cell. It has no variables; the adapter sets the warning text.
 */
public class WarningBinding extends FeedbackWarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
  }

  /**
   * One bit, 0x1, stands for a full rebind. The starting -1 is replaced by the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public WarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the card root at 0 and the two texts found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. The casts follow the slots: title at 1, card at 0, subtitle at 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.warningCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

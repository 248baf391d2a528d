/*
 * Binds a feedback card layout that has no variables. Three text views are found by id and passed
 * to the superclass along with the card, and the rebind cycle's only work is clearing the dirty
 * flags. setVariable refuses every id and onFieldChange reports no change, so after the first pass
 * hasPendingBindings stays false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class FeedbackItemBinding extends FeedbackCellBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the four-slot bindings array; slot 0, the card, is not in
    // this table and is found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feedback_type, 1);
    sViewsWithIds.put(R.id.feedback_title, 2);
    sViewsWithIds.put(R.id.feedbacks, 3);
  }

  // dirty flags
  private long mDirtyFlags = -1L;

  public FeedbackItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FeedbackItemBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Only the card, found by tag rather than by id, has its tag cleared.
    this.cardView.setTag(null);
    setRootTag(root_);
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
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
  protected void executeBindings() {
    // nothing is bound, only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

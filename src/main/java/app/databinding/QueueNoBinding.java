/*
 * Binds a queue cell with no bound data: the root card is found by its binding tag and the three
 * text views by id, and all four are passed to CellQueueBinding. executeBindings only clears the
 * dirty flags, so no binding pass writes the texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class QueueNoBinding extends CellQueueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.queue_no_text, 1);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    public QueueNoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one above the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QueueNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card; the parent's parameter order puts queue_no_text (slot 1) before
        // subtitle (slot 3) and title (slot 2).
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pass as pending for hasPendingBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Wraps a home-screen practice cell: an outer MaterialCardView root holding a subtitle and two
 * inner cards for speaking and listening practice. The constructor maps four slots and requests
 * one bind. Because no variables or fields are bound, that bind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public class PracticeBinding extends HomeScriptPracticeCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle,1);
        sViewsWithIds.put(R.id.practice_speaking,2);
        sViewsWithIds.put(R.id.practice_listening,3);
    }

    public PracticeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root card (0), then the listening card (3), then the
        // speaking card (2), then the subtitle (1); swapping slots here would assign the cards to
        // the wrong fields.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialCardView) bindings[3], (MaterialCardView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        // firstCard is the root at slot 0, so its tag is cleared after mapping.
        this.firstCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit 1 marks a bind as pending until executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

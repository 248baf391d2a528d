/*
 * Holds typed references to a date card and its text inside a ConstraintLayout root, and has no
 * variables or observed fields. The constructor maps three slots, clears the root's tag and
 * requests one bind. That bind only resets the dirty mask, so binding never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public class DateCardBinding extends CellFeedbackDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_card,1);
        sViewsWithIds.put(R.id.date_text,2);
    }

    public DateCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed to the superclass; slots 1 and 2 are the card and the
        // text, as listed in sViewsWithIds.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full bind as pending, and hasPendingBindings reports true until
            // executeBindings sets the mask back to zero.
            this.mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected.
        return false;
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
}

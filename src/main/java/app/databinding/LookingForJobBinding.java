/*
 * Wires up a ConstraintLayout root holding a button, an image and two text views. It has no bound
 * variables and no observed data, so each binding pass only clears the pending flag. The
 * constructor finds the five views, clears the root's lookup tag and requests the first pass
 * through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;

public class LookingForJobBinding extends IdleCallerCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_banner, 1);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.button_looking_for_job, 4);
    }

    /**
     * Starts as all ones. invalidateAll sets it to 0x1 and executeBindings sets it to 0, and only
     * zero versus nonzero matters to hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public LookingForJobBinding(@Nullable DataBindingComponent view, @NonNull View root) {
        // Five slots: 0 is the root, found by its tag, and 1 to 4 come from sViewsWithIds.
        this(view, root, ViewDataBinding.mapBindings(view, root, 5, sIncludes, sViewsWithIds));
    }
    private LookingForJobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching onFieldChange, which has no cases.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds the training-module card layout, which has no variables or expressions. It only locates
 * eleven views and hands them to the superclass. dirtyFlags goes from the constructor's
 * invalidateAll to zero on the first executeBindings, so hasPendingBindings is true only until
 * that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class ModuleItemBinding extends ProjectTrainingModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids are mapped to slots 1 to 10. Slot 0 holds the MaterialCardView root, which the
        // constructor reads as the card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_icon, 1);
        sViewsWithIds.put(R.id.module_title, 2);
        sViewsWithIds.put(R.id.module_subtitle, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.expandable_layout, 5);
        sViewsWithIds.put(R.id.quiz_bullet, 6);
        sViewsWithIds.put(R.id.quiz_title, 7);
        sViewsWithIds.put(R.id.mock_audio_bullet, 8);
        sViewsWithIds.put(R.id.mock_audio_title, 9);
        sViewsWithIds.put(R.id.end_icon, 10);

    }

    /**
     * Only bit 1 is used, set by invalidateAll; there are no setters that add other bits.
     */
    private long dirtyFlags = -1L;

    public ModuleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ModuleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.legacy.widget.Space) bindings[4]
        );
        this.card.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No LiveData or observable is ever registered, so no field change can arrive here and none
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, under the same lock that
        // hasPendingBindings and invalidateAll use.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

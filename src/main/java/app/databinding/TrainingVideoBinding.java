/*
 * Wraps a layout made of a root container and one image view located by id, and accepts the
 * trainingVideo variable through setVariable. invalidateAll sets dirty bit 2 and executeBindings
 * only clears the flags, so no view is written from data, and hasPendingBindings is true only
 * between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class TrainingVideoBinding extends DocumentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root container has no field in the parent and is kept here only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thumbnail has an id but no binding expression, so it goes to slot 1.
        sViewsWithIds.put(R.id.youtube_thumbnail, 1);
    }

    public TrainingVideoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Two slots: 0 for the root and 1 for the thumbnail image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TrainingVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags so that the first pass runs and clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTrainingVideo(@Nullable com.alravan.frapp.models.TrainingVideo TrainingVideo) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for the trainingVideo id and false for any other id.
        if (com.alravan.frapp.BR.trainingVideo == variableId) {
            setTrainingVideo((com.alravan.frapp.models.TrainingVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is this pass's whole effect; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

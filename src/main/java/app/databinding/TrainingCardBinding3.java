/*
 * Wires up a MaterialCardView root holding an image and two text views, with no variables and no
 * observed data. Each binding pass only clears the pending flag. The constructor takes the root
 * card from slot 0, clears its lookup tag and requests the first pass with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public class TrainingCardBinding3 extends PlaceholderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.training_title, 1);
        sViewsWithIds.put(R.id.training_subtitle, 2);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.icon, 3);
    }

    /**
     * Starts as all ones. invalidateAll sets 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final MaterialCardView mboundView0;

    public TrainingCardBinding3(@Nullable DataBindingComponent view, @NonNull View root) {
        // Four slots: 0 is the root card found by tag, 1 and 2 are the text views and 3 is the
        // image, all three by id.
        this(view, root, ViewDataBinding.mapBindings(view, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainingCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag ends the pending state.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

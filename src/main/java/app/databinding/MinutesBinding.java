/*
 * Wires up a MaterialCardView root holding an icon and a text view, with no variables and no
 * observed data. Each binding pass only clears the pending flag. The card is found by its tag in
 * slot 0, and the icon and text come from slots 1 and 2 by id.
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

public class MinutesBinding extends CardContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.minutes_icon, 1);
        sViewsWithIds.put(R.id.minutes_text, 2);
    }

    /**
     * Starts as all ones until invalidateAll replaces it. Any nonzero value means a pass is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public MinutesBinding(@Nullable DataBindingComponent view, @NonNull View root) {
        // Three slots: the root card plus the two views listed in sViewsWithIds.
        this(view, root, ViewDataBinding.mapBindings(view, root, 3, sIncludes, sViewsWithIds));
    }
    private MinutesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the lookup tag on the root card, the one view found by tag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            // Uses 0x2. No other bit is read here, so any nonzero value just marks a pass as
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }
}

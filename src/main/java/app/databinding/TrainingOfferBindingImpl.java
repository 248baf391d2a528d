/*
 * Binding for a training offer card laid out with an offer title, a subtitle icon and a subtitle.
 * It declares no variables and no observed fields, so a rebind only clears the dirty flags. The
 * views keep whatever the layout or other code sets on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class TrainingOfferBindingImpl extends MaterialCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_title, 1);
        sViewsWithIds.put(R.id.subtitle_icon, 2);
        sViewsWithIds.put(R.id.training_subtitle, 3);
    }

    public TrainingOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four slots: the card at 0, found by tag, and three views at 1 to 3, found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainingOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the flags under the lock, so hasPendingBindings reports false after the first bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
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

    /**
     * Sets the single invalidate-all bit and schedules a rebind, which only clears that bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is ever registered, so no change calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int index, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}

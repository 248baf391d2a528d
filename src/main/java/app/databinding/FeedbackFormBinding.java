/*
 * Binds a feedback form that has no variables: every view is found by id, handed to
 * CardIconsBinding, and never written by a binding pass. setVariable rejects every id and
 * executeBindings only clears the dirty flags, so a pass does no view work. The flags exist so
 * that hasPendingBindings reports the pass that invalidateAll schedules.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class FeedbackFormBinding extends CardIconsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 are filled by id and slot 0 holds the root ConstraintLayout; the array
        // size 16 passed to mapBindings must stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_view, 1);
        sViewsWithIds.put(R.id.illustration, 2);
        sViewsWithIds.put(R.id.main_card_layout, 3);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 4);
        sViewsWithIds.put(R.id.good, 5);
        sViewsWithIds.put(R.id.okayish, 6);
        sViewsWithIds.put(R.id.bad, 7);
        sViewsWithIds.put(R.id.happy, 8);
        sViewsWithIds.put(R.id.neutral, 9);
        sViewsWithIds.put(R.id.sad, 10);
        sViewsWithIds.put(R.id.chip_card, 11);
        sViewsWithIds.put(R.id.what_went_wrong_text, 12);
        sViewsWithIds.put(R.id.chip_group, 13);
        sViewsWithIds.put(R.id.submit_button, 14);
        sViewsWithIds.put(R.id.close_button, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedbackFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedbackFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardIconsBinding's parameter order, not slot order: slot 7, the bad
        // view, comes first, and slot 15, the close button, comes fourth. Several arguments share
        // a type, so a misplaced index still compiles.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it makes hasPendingBindings return true until the next
                // pass clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout declares no variables, so any id set on it is reported
        // as not found.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; without it, hasPendingBindings
        // would stay true after invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one Outcome to a row of two text views. The outcome's description goes into titleText,
 * which is hidden (GONE) when that description is null or empty, and its title goes into
 * valueText. setOutcome and invalidateAll set dirty bits and request a rebind. executeBindings
 * consumes the bits and rewrites all three view properties whenever bit 0x1 or 0x2 is pending.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.Outcome;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OutcomeBinding extends CellOutcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    // dirty flag
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public OutcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tags since there is no id table. Slot 0 is the root
        // layout, and slots 2 and 1 go, in that order, to the parent's two text fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OutcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.outcome == variableId) {
            setOutcome((Outcome) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOutcome(@Nullable Outcome outcome) {
        this.outcome = outcome;
        synchronized(this) {
            // Bit 0x1 marks a new outcome. OR keeps a pending full refresh (0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under one lock, so bits set by a later setOutcome
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        int descriptionVisibility = 0;
        Outcome outcome = this.outcome;
        boolean descriptionIsEmpty = false;
        java.lang.String outcomeGetTitle = null;
        java.lang.String outcomeGetDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null outcome leaves the description null, and TextUtils.isEmpty treats null
                // and "" alike, so titleText is hidden in that case too.
                if (outcome != null) {
                    // read outcome.title
                    outcomeGetTitle = outcome.getTitle();
                    // read outcome.description
                    outcomeGetDescription = outcome.getDescription();
                }
                // read TextUtils.isEmpty(outcome.description)
                descriptionIsEmpty = TextUtils.isEmpty(outcomeGetDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionIsEmpty) {
                        // These branch bits are set only in the local copy. They never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(outcome.description) ? View.GONE : View.VISIBLE
                descriptionVisibility = ((descriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: the description "Busy" keeps titleText VISIBLE showing "Busy". A description of
        // "" or null sets titleText GONE, and setText still runs with that empty value.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, outcomeGetDescription);
            this.titleText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.valueText, outcomeGetTitle);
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
                // This replaces the flags with 0x2. Both 0x1 and 0x2 fall in the 0x3 mask, so a
                // full refresh redraws exactly what setOutcome would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

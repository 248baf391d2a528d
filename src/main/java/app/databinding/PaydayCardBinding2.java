/*
 * Shows a Payday's card title in the amount text view of a card layout. setPayday stores the
 * object and sets bit 0x1, and invalidateAll sets bit 0x2. On either bit, executeBindings reads
 * getCardTitle once and writes it to the view. The Payday object itself is not observed, since
 * there are zero local fields, so a changed title appears only after setPayday or invalidateAll
 * runs again.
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
import com.alravan.frapp.models.Payday;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaydayCardBinding2 extends PaydayCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.payday_icon, 2);
        sViewsWithIds.put(R.id.payday_subtitle, 3);
    }

    private long mDirtyFlags = -1L;

    public PaydayCardBinding2(@Nullable DataBindingComponent view, @NonNull View root) {
        // Four slots: 0 is the card and 1 the amount text, both found by tag. The icon in slot 2
        // and the subtitle in slot 3 are found by id.
        this(view, root, ViewDataBinding.mapBindings(view, root, 4, sIncludes, sViewsWithIds));
    }
    private PaydayCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the lookup tags of the two views that were found by tag.
        this.cardView.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Payday payday = this.mPayday;
        java.lang.String paydayCardTitle = null;

        // 0x3 is setPayday (0x1) or invalidateAll (0x2). A null payday leaves the title null,
        // which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (payday != null) {
                    // read payday.cardTitle
                    paydayCardTitle = payday.getCardTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, paydayCardTitle);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the payday id is consumed, and any other id returns false. A value of another type
        // fails in the cast to Payday.
        if (com.alravan.frapp.BR.payday == variableId) {
            setPayday((Payday) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayday(Payday Payday) {
        this.mPayday = Payday;
        synchronized(this) {
            // Sets the bit under the lock, then notifies the payday property and schedules a pass
            // that reads the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.payday);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

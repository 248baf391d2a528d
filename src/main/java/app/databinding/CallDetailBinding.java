/*
 * Binds one CallDetail to a row of two text views: the detail's count, padded to two digits, goes
 * into label and its title goes into value. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, and if
 * either low bit is set it reads the model and writes both views. A null model still writes,
 * giving label "00" and value null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.CallDetail;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CallDetailBinding extends CellStatsCallDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    // dirty flag
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public CallDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, and 1 and 2 are the text views. With no id
        // table, all three are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CallDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapping no longer needs them.
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value from the field initializer with 0x2 and queues the
        // first bind.
        invalidateAll();
    }

    @Override
    public void setCallDetail(@Nullable CallDetail callDetail) {
        this.callDetail = callDetail;
        synchronized(this) {
            // Bit 0x1 marks a new callDetail. OR keeps a pending 0x2 from invalidateAll, so a full
            // refresh isn't lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.callDetail == variableId) {
            setCallDetail((com.alravan.frapp.models.CallDetail) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setter that runs after this point
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callDetailTitle = null;
        CallDetail callDetail = this.callDetail;
        java.lang.String stringFormat02dCallDetailGetCount = null;
        int callDetailGetCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (callDetail != null) {
                    // read callDetail.title
                    callDetailTitle = callDetail.getTitle();
                    // read callDetail.count
                    callDetailGetCount = callDetail.getCount();
                }


                // read String.format("%02d", callDetail.count)
                stringFormat02dCallDetailGetCount = java.lang.String.format("%02d", java.lang.Integer.valueOf(callDetailGetCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, stringFormat02dCallDetailGetCount);
            TextViewBindingAdapter.setText(this.value, callDetailTitle);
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
}

/*
 * Binds a transaction list row. The constructor maps nine slots, slot 0 being the root
 * ConstraintLayout and slots 1 to 8 being views found by id, and passes eight of them up to
 * TransactionCellBinding. A transaction can be set but no view reads it, so executeBindings only
 * clears the dirty flags and setTransaction schedules no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TransactionItemBinding extends TransactionCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each row view is found by id in slots 1 to 8; only the root, in slot 0, is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alravan.frapp.R.id.divider_upper, 1);
        sViewsWithIds.put(com.alravan.frapp.R.id.date_text, 2);
        sViewsWithIds.put(com.alravan.frapp.R.id.download_icon, 3);
        sViewsWithIds.put(com.alravan.frapp.R.id.transaction_details, 4);
        sViewsWithIds.put(com.alravan.frapp.R.id.type_text, 5);
        sViewsWithIds.put(com.alravan.frapp.R.id.amount_text, 6);
        sViewsWithIds.put(com.alravan.frapp.R.id.feedback_text, 7);
        sViewsWithIds.put(com.alravan.frapp.R.id.divider_below, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public TransactionItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
    public void setTransaction(@Nullable com.alravan.frapp.models.Transaction Transaction) {
        // Nothing in this layout is bound to the transaction.
        this.mTransaction = Transaction;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the transaction id is accepted; other ids return false and leave mTransaction as it
        // was.
        if (com.alravan.frapp.BR.transaction == variableId) {
            setTransaction((com.alravan.frapp.models.Transaction) variable);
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
        // Nothing reads the flags before they are cleared, so a pass changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

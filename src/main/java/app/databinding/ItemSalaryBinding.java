/*
 * Binds a salary-account card whose title text comes from getSalaryAccountText on a
 * TringSalaryAccountView. setSalaryAccount, directly or through setVariable with BR.salaryAccount,
 * stores the value, sets bit 0x1 and requests a rebind; invalidateAll uses bit 0x2.
 * executeBindings takes a snapshot of the flags, clears them, and rewrites the title when either
 * bit is set. The card at slot 0 and the title at slot 1 are found by binding tags, the icon and
 * button by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.TringSalaryAccountView;

public class ItemSalaryBinding extends CellTringHomeSalaryAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.salary_icon, 2);
        sViewsWithIds.put(R.id.go_button, 3);
    }

    public ItemSalaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one above the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSalaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the two views found by tag have their tags cleared here.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (com.alravan.frapp.BR.salaryAccount == variableId) {
            setSalaryAccount((TringSalaryAccountView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSalaryAccount(@Nullable TringSalaryAccountView SalaryAccount) {
        this.mSalaryAccount = SalaryAccount;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        TringSalaryAccountView salaryAccount = this.mSalaryAccount;
        java.lang.String salaryAccountTitle = null;

        // 0x3 covers both bits. Example: setSalaryAccount after the first pass leaves the flags at
        // 0x1, and 0x1 & 0x3 is 1, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null account leaves the title null, which clears the text.
                if (salaryAccount != null) {
                    // read salaryAccount.title
                    salaryAccountTitle = salaryAccount.getSalaryAccountText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, salaryAccountTitle);
        }
    }

    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

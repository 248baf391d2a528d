/*
 * Wraps a user-ban screen layout in which no view takes a bound value. Nine views are found by id
 * and handed to the superclass constructor; executeBindings never writes to them. A view model can
 * be set through setVariable or setViewModel, but it is only stored. executeBindings does nothing
 * except clear the dirty flags. invalidateAll still sets bit 0x2 and requests a rebind, so
 * hasPendingBindings reports true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.userBan.UserBanViewModel;

public class UserBanBinding2 extends UserBanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 9 of the ten-slot view array; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.ban_reasons_container, 6);
        sViewsWithIds.put(R.id.ban_reason_title, 7);
        sViewsWithIds.put(R.id.ban_reason_tv, 8);
        sViewsWithIds.put(R.id.support_tv, 9);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserBanBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserBanBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (NestedScrollView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and an object of another type
        // makes the cast throw.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((UserBanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // Always false: the superclass was given zero observed fields, so no field change can
        // arrive here.
        return false;
    }

    /**
     * Nothing in this layout reads the view model, so setting it only keeps it and asks for no
     * rebind.
     */
    @Override
    public void setViewModel(UserBanViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without touching any view, so a rebind here only resets the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears bit 0x2.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit even though no binding reads it, which keeps the rebind
            // cycle running.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

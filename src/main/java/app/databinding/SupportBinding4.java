/*
 * Binds the support query list layout, a LinearLayout root holding one recycler view, without any
 * binding expressions. The constructor maps two views, passes the recycler view to the parent,
 * keeps the root and schedules one bind. The dirty flags only track whether a bind is pending, and
 * executeBindings simply clears them. setVariable forwards only the support view model id, to
 * setSupportViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class SupportBinding4 extends SupportQueryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the recycler view id takes slot 1 of the two-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.query_recyclerview, 1);
    }
    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 2L.
     */
    private long mDirtyFlags = -1L;

    public SupportBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SupportBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up again from there.
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value itself is never tested; it only keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only BR.supportViewModel is recognised; any other id returns false and changes nothing.
        if (com.alravan.frapp.BR.supportViewModel == variableId) {
            setSupportViewModel((com.alravan.frapp.ui.support.SupportViewModel) variable);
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

    /**
     * The view model is only kept, because nothing in the layout reads it.
     */
    @Override
    public void setSupportViewModel(@Nullable com.alravan.frapp.ui.support.SupportViewModel SupportViewModel) {
        // the layout binds nothing to the view model
        this.mSupportViewModel = SupportViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

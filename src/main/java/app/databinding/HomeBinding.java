/*
 * Binds the home fragment layout, whose ConstraintLayout root holds a swipe-refresh layout and a
 * recycler view, without any binding expressions. The constructor maps three views, passes two to
 * the parent, keeps the root and schedules one bind. The dirty flags only record that a bind is
 * pending, executeBindings does nothing but clear them, and setVariable routes the view model to
 * setHomeViewModel, which stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class HomeBinding extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the two child ids take slots 1 and 2 of the three-slot array
        // built in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.home_recyclerview, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Starts fully set; invalidateAll in the constructor replaces it with 2L.
     */
    private long mDirtyFlags = -1L;

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The exact value is not tested anywhere, since executeBindings has no bits to
                // check; any nonzero value keeps hasPendingBindings true until the next bind.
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
        // Only BR.homeViewModel is recognised; any other id returns false.
        if (com.alravan.frapp.BR.homeViewModel == variableId) {
            setHomeViewModel((com.alravan.frapp.ui.home.HomeViewModel) variable);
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
    public void setHomeViewModel(@Nullable com.alravan.frapp.ui.home.HomeViewModel HomeViewModel) {
        // the layout binds nothing to the view model
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }

}

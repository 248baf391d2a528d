/*
 * Holds a toolbar and fragment-container layout whose binding carries a SupportViewModel but binds
 * nothing from it. No view takes a value from a variable, so executeBindings only clears the
 * pending bits and setViewModel only stores the reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.support.SupportViewModel;

public class ToolbarFragmentBinding extends SupportBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views lack expressions, so they are found by id into slots 1 and 2. The root in
        // slot 0 is found by its tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here. It keeps hasPendingBindings true until the
                // first executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the viewModel id and stores it through setViewModel; any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((SupportViewModel) variable);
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
     * Setting a view model only keeps it; nothing is rebound.
     */
    @Override
    public void setViewModel(SupportViewModel ViewModel) {
        // Nothing in this layout binds to the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the word is the whole pass; with no bound views there is nothing to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the document list screen, where a root constraint layout holds a toolbar and a recycler
 * view. All three are resolved from a three-slot array, and the toolbar and recycler view are
 * passed to the parent. setVariable accepts the view model variable id, but setViewModel keeps
 * nothing, so no view state depends on it. The dirty flag exists only so that invalidateAll can
 * request one rebind, which executeBindings completes by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.documentScreen.DocumentListViewModel;

public class DocumentListBinding2 extends DocumentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // The toolbar goes to slot 1 and the recycler view to slot 2. Slot 0 is the root layout,
        // which mapBindings places without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.doc_recyclerview, 2);
    }

    public DocumentListBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DocumentListBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (View) bindings[1]
        );
        // The root layout is kept in this class because the parent constructor takes only the
        // recycler view and the toolbar. Its tag is cleared once it has been located.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.documentScreen.DocumentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(final DocumentListViewModel viewModel) {
        // noop
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1, so the binding reports pending work even before invalidateAll
            // sets it to 2.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

}

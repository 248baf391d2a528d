/*
 * Binds the FAQ screen layout: it finds a root ConstraintLayout and six views by ID and passes the
 * six views to the base binding's constructor. Nothing is read from a view model and no observable
 * is registered, so the dirty-flag cycle only records that a pass is due. invalidateAll sets a bit
 * and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqViewModel;

public class InteractiveScriptFaqBinding2 extends InteractiveScriptFaqBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // Each entry maps a view ID to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so these six IDs take slots 1 to 6.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.app_blue_toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.search_card, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.question_answers_recyclerview, 6);
    }

    public InteractiveScriptFaqBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes that array: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(InteractiveScriptFaqViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does here, so hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private InteractiveScriptFaqBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the order the base constructor takes them, not by slot number. A local
        // field count of 0 means this binding registers no observable slots, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[2]
                , (RecyclerView) bindings[6]
                , (MaterialCardView) bindings[4]
                , (SearchView) bindings[5]
                , (AppBarLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

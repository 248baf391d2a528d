/*
 * Binds a Docs model to a cell layout. setDocs stores the model, sets dirty bit 0x1 and requests a
 * rebind; the next executeBindings then reads the model's title into nameText. The dirty bits live
 * in mDirtyFlags, and every read or write of it is synchronized on this. The constructor calls
 * invalidateAll, which sets bit 0x2 for a full rebind, so the first pass writes the text even
 * before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.Docs;

public class DocsBinding extends CellDocumentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by its id and placed in slot 2 of the three-slot view array; the
        // root sits in slot 0 and nameText in slot 1.
        sViewsWithIds.put(R.id.script_divider, 2);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DocsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DocsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Called last, so that the views are already assigned when the rebind request is queued.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.docs is accepted; any other id returns false and leaves the binding unchanged.
        if (com.alravan.frapp.BR.docs == variableId) {
            setDocs((com.alravan.frapp.models.Docs) variable);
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
        return false;
    }

    @Override
    public void setDocs(Docs docs) {
        // The model field is written outside the lock; only the flag update is synchronized.
        this.mDocs = docs;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setDocs that arrives during
        // this pass leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Docs docs = this.mDocs;
        java.lang.String docsTitle = null;

        // The mask 0x3 covers the docs bit 0x1 and the full-rebind bit 0x2; a null model leaves
        // docsTitle null, so nameText is given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (docs != null) {
                    // read docs.title
                    docsTitle = docs.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, docsTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Replaces the flags rather than adding to them, since a full rebind already covers
            // the docs bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

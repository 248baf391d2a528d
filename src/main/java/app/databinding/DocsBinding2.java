/*
 * Shows the title of a bound Docs object in a single text view. setDocs and invalidateAll each set
 * a bit in dirtyFlags and ask for a rebind. executeBindings then consumes those bits and writes
 * the text. With no Docs set, the text is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.Docs;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DocsBinding2 extends DocumentLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Bit 1 marks a new docs value and bit 2 a full invalidation. The starting -1 is replaced
     * straight away by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DocsBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the ConstraintLayout root
        // and slot 1 the text view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DocsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.linkText.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.docs == variableId) {
            setDocs((com.alravan.frapp.models.Docs) variable);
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
    public void setDocs(@Nullable Docs docs) {
        this.docs = docs;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setDocs call that lands during this
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String docsTitle = null;
        com.alravan.frapp.models.Docs docs = this.docs;


        // Mask 3 covers both bits. For example, setDocs right after construction leaves 2 | 1 = 3,
        // and a later setDocs alone leaves 1; both pass this test and update the text.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (docs != null) {
                        // read docs.title
                        docsTitle = docs.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, docsTitle);
        }
    }
}

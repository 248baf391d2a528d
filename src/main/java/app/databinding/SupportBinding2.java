/*
 * Binds the support layout to a SupportViewModel through a single button: a full rebind attaches
 * one ClickHandler listener, and a click calls requestAccountDeletion on whichever view model is
 * set at that moment. No LiveData is observed, so onFieldChange has nothing to dispatch, and
 * setViewModel changes no views; it only records the model that the click reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.support.SupportViewModel;

import listeners.ClickHandler;

public class SupportBinding2 extends SupportAccountDeletionReasonsBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 are found by id, slot 1 is the tagged button and slot 0 is the root, five
        // slots in all.
        sViewsWithIds.put(R.id.reason_layout, 2);
        sViewsWithIds.put(R.id.support_title, 3);
        sViewsWithIds.put(R.id.ack_text, 4);
    }

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    private final View.OnClickListener backClickListener;

    /**
     * Bits: 0x1 view model, 0x2 full rebind; the field starts at -1 until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public SupportBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SupportBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields, so nothing is ever registered for observation.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.button.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The id 1 is not checked by _internalCallbackOnClick, which treats every click the same
        // way.
        this.backClickListener = new ClickHandler(this, 1);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void setViewModel(@Nullable SupportViewModel Viewmodel) {
        // Sets 0x1, but executeBindings tests only 0x2, so the rebind this requests changes no
        // views; the new model is used at the next click.
        this.viewModel2 = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        com.alravan.frapp.ui.support.SupportViewModel viewModel = this.viewModel2;



        boolean viewModelIsNotNull1 = (viewModel != null);
        if (viewModelIsNotNull1) {

            viewModel.requestAccountDeletion();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full rebind attaches the listener, which then stays attached through later
        // passes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(this.backClickListener);
        }
    }
}

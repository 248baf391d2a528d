/*
 * Concrete binding, extending CallLaterBottomSheetBinding, that shows a TringCallViewModel's
 * searchText LiveData in timeInput and calls retry() when timeInput is clicked. setViewModel
 * stores the model and raises flag 0x2. A change in the observed LiveData raises 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings copies these flags and rereads and
 * shows the text when any of them is set. It attaches the click listener only on a full
 * invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import listeners.ClickHandler;

public class TringCallBinding3 extends CallLaterBottomSheetBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places views found by id in slots 2 to 6. Slot 0 is the root and slot 1 the edit text
        // whose tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.green_view, 3);
        sViewsWithIds.put(R.id.date_time_title, 4);
        sViewsWithIds.put(R.id.next_button, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TringCallBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TringCallBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, used for searchText.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                );
        this.timeInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones initial value with only flag 0x4, so the first pass sets the text
        // and attaches the listener.
        invalidateAll();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; the cast throws ClassCastException for a value of
        // another type. Any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.tring.tringCall.TringCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The parameter named callee receives the searchText LiveData registered in slot 0. Only field
     * id 0 raises flag 0x1, and returning true asks for a rebind.
     */
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> callee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alravan.frapp.ui.tring.tringCall.TringCallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with id 24 before scheduling the rebind that will see flag
        // 0x2.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alravan.frapp.ui.tring.tringCall.TringCallViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.retry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so flags raised during this pass by
            // setViewModel or a LiveData change are kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alravan.frapp.ui.tring.tringCall.TringCallViewModel viewModel = this.viewModel;
        // viewModel.searchText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        // viewModel.searchText.getValue()
        java.lang.String viewModelSearchTextGetValue = null;

        // Example: after setViewModel the flags are 0x2. 0x2 & 0x7 is nonzero, so the text is read
        // and set. 0x2 & 0x4 is zero, so the listener is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchText
                viewModelSearchText = viewModel.getSearchText();
            }

            // Keeps slot 0 observing the current view model's searchText, so later value changes
            // come back through onFieldChange. LiveData updates arrive only once the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelSearchText);

            if (viewModelSearchText != null) {
                // read viewModel.searchText.getValue()
                viewModelSearchTextGetValue = viewModelSearchText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no view model or LiveData, the local stays null and null is passed.
            // The adapter skips the write when the text already matches, so a rebind with the same
            // value leaves the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInput, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.timeInput.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a bottom sheet with a title, a subtitle, a close button and one action button. A click on
 * the action button asks the TrainingTestDetailsViewModel for its script. The constructor creates
 * one ClickHandler, with this binding as listener and source id 1, and executeBindings attaches it
 * to the action button. The click reads the current view model and calls onScriptRequested.
 * Because the model is read at click time, setting a new one only raises bit 0x1 and the listener
 * is not attached again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import listeners.ClickHandler;

public class TrainingTestDetailsBinding extends TrainingReadScriptBottomSheetBinding implements ClickHandler.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The titles and the close button are found by id into slots 2 to 4. The root and the
        // action button come from tags in slots 0 and 1.
        sViewsWithIds.put(R.id.main_title, 2);
        sViewsWithIds.put(R.id.main_subtitle, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One listener instance, created in the constructor and reused by each pass that attaches it.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the view model was set and bit 0x2 means a full invalidation. The initial -1
     * includes 0x2, so the first pass attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public TrainingTestDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrainingTestDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments: the close button from slot 4, the subtitle from slot 3, the title
        // from slot 2 and the action button from slot 1.
        super(bindingComponent, root, 0

            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass has the listener ready to attach.
        mCallback1 = new ClickHandler(this, 1);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel) variable);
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
    public void setViewModel(@Nullable com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel ViewModel) {
        // Only the field and bit 0x1 change. The click handler reads mViewModel when tapped, so
        // the button's listener needs no rebinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onScriptRequested();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; bit 0x1 on its own skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
    }
}

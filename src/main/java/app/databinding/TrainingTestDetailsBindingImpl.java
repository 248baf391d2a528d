/*
 * Binds a training test details bottom sheet whose start button asks the view model to start the
 * test. The only binding is the button's click listener, attached when executeBindings sees the
 * invalidate-all bit 0x2. setViewModel just stores the model and sets 0x1, since the click handler
 * reads the current model at click time. Flags are set and taken under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel;

import listeners.ClickHandler;

public class TrainingTestDetailsBindingImpl extends TrainingTestInfoBottomSheetBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are found by id in slots 2 to 7; slots 0 and 1 are the tagged root layout and
     * start button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.ready_set_go_title, 3);
        sViewsWithIds.put(R.id.ready_set_go_subtitle, 4);
        sViewsWithIds.put(R.id.best_practice_title, 5);
        sViewsWithIds.put(R.id.info_recyclerview, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings fills an eight-slot array from the root's view tree, which the private
     * constructor reads by index.
     */
    public TrainingTestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrainingTestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root field holds the slot-0 ConstraintLayout. In this constructor the root parameter
        // shadows that field, so setRootTag below receives the passed view.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setViewModel's bit 0x1 alone runs nothing here; only 0x2 attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback);
        }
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

    /**
     * Assigns 0x2, replacing any pending bits, since 0x2 alone runs the whole of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    /**
     * Returns true only for the viewModel id, after storing the value through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TrainingTestDetailsViewModel) variable);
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
    public void setViewModel(TrainingTestDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * sourceView is ignored since only id 1 exists; with no view model set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceView, android.view.View callbackArg_0) {
        com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onTestStartRequested();
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

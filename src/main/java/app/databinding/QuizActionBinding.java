/*
 * Binds a quiz screen to a TringQuizViewModel: the view model's loading LiveData controls a
 * progress bar, and the next button submits through the view model. Loading is observed as local
 * field 0. A change to it sets bit 0x1, a new view model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings updates the progress bar for any of these bits. The click listener is attached
 * only on the full invalidate and routes through ClickHandler to _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizViewModel;

import listeners.ClickHandler;

public class QuizActionBinding extends TringQuizBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toolbar, quiz_layout and bottom_divider carry no expressions, so they are found by id
        // into slots 3 to 5.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.quiz_layout, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
    }

    public QuizActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuizActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading LiveData at local id 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[3]
                );
        this.nextButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 exists. The Boolean cast matches the loading LiveData registered under
                // it.
                return onChangeField0((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(MutableLiveData<java.lang.Boolean> Field, int fieldId) {
        // fieldId 0 reports a LiveData value change; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TringQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TringQuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so the loading LiveData of the new view model is
            // registered and read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes made while binding runs are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        int mboundView2AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvisibleViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        com.alravan.frapp.ui.tring.tringQuiz.TringQuizViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null ? viewModel.getLoading() : null
                    viewModelLoading = ((viewModel) != null) ? (viewModel.getLoading()) : (null);
                    // Moves observation to the current loading LiveData and drops any earlier one.
                    // Null stops observing.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = (viewModelLoading != null) ? (viewModelLoading.getValue()) : (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                    mboundView2AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvisibleViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Attached only on the full invalidate. Later view-model changes need no new listener,
        // because the click reads mViewModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingInvisibleViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        TringQuizViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since only the next button uses this handler. Nothing happens
        // without a view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validateAndSubmit();
        }
    }
}

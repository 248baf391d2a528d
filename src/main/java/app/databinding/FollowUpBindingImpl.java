/*
 * Concrete binding that switches a list and a progress bar from a view model's loading LiveData.
 * setViewModel and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the view model,
 * re-registers the observer on its loading LiveData and writes both visibilities. A null view
 * model, LiveData or value counts as not loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alravan.frapp.R;

public class FollowUpBindingImpl extends FollowUpBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions; mapping it puts it in slot 3 so the superclass
        // can expose it.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    private final ConstraintLayout root;
    /**
     * Dirty bits: 0x1 means the loading LiveData changed, 0x2 means the view model was replaced,
     * and 0x4 means full invalidation. All three lead to the same recomputation.
     */
    private long mDirtyFlags;

    public FollowUpBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // mapBindings walks the inflated tree into a four-slot array: 0 is the root layout, 1 the
        // recycler view, 2 the progress bar and 3 the toolbar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FollowUpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 1 // localFieldCount
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.view.View) bindings[3]
        );
        // invalidateAll below replaces this with 0x4 and schedules the first executeBindings.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This overwrites rather than ORs, because 0x4 alone already passes the 0x7 mask in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.alravan.frapp.ui.tring.followUp.FollowUpViewModel ViewModel)
    {
        // The field is written outside the lock. The 0x2 bit set under the lock is what makes the
        // next executeBindings read this instance and move the LiveData registration to it.
        this.viewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.tring.followUp.FollowUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field 0 is the only slot, matching the localFieldCount of 1 passed to the
        // superclass; executeBindings registers the loading LiveData there.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId)
    {
        // Field id 0 means the observed LiveData's value changed. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Copying and then zeroing under the lock means changes that arrive during the rest of
            // this method set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewTy0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewTy = 0;
        java.lang.Boolean viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        com.alravan.frapp.ui.tring.followUp.FollowUpViewModel viewModel = this.viewModel;

        // 0x7 covers all three dirty bits, so any change re-evaluates the loading state.
        if ((dirtyFlags & 0x7L) != 0)
        {
            viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, or drops it when that is null. Later value changes come back through
            // onFieldChange with slot 0.
            updateLiveDataRegistration(0, viewModelLoading);

            viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading != null ? viewModelLoading.getValue() : null;

            // safeUnbox turns a null Boolean into false, so having no view model, no LiveData or
            // no value yet all give list VISIBLE and progress bar GONE. Example: a value of true
            // gives list GONE and progress bar VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            if ((dirtyFlags & 0x7L) != 0)
            {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading)
                {
                    dirtyFlags |= 0x10L;
                }
                else
                {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0)
            {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading)
                {
                    dirtyFlags |= 0x40L;
                }
                else
                {
                    dirtyFlags |= 0x20L;
                }
            }
            // the list is hidden while loading, the progress bar shown
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewTy0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewTy = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both visibilities are written in the same pass from the same unboxed flag, so the list
        // and the progress bar switch together.
        if ((dirtyFlags & 0x7L) != 0)
        {
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewTy0);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewTy);
        }
    }
}

/*
 * Concrete binding for a screen that drives a progress bar, a group of job views and an included
 * empty-state layout from two LiveData values of its view model. Setters and change callbacks set
 * bits in mDirtyFlags. executeBindings takes the bits and recomputes only the parts whose masks
 * match. It then re-registers observers on the current LiveData, writes the visibilities, and
 * finally runs the included binding's pending work. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alravan.frapp.R;

import androidx.appcompat.content.res.AppCompatResources;

public class SupportBindingImpl extends SupportTeleprojectSelectBinding
{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Slot 0, the root, contains one include: the layout_empty_state layout, whose binding
        // goes in slot 3 of the six-slot array.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"layout_empty_state"}
                , new int[]{3}
                , new int[]{R.layout.layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        // The title and the recycler view have ids but no expressions; they are mapped so the
        // superclass can expose them.
        sViewsWithIds.put(R.id.support_title, 4);
        sViewsWithIds.put(R.id.support_mission_recyclerview, 5);
    }

    private final ConstraintLayout root;
    private final EmptyStateBinding emptyState;
    private final Group jobsGroup;
    /**
     * Dirty bits: 0x1 is a loading change, 0x2 an empty-state change, 0x4 a new view model and 0x8
     * full invalidation. In executeBindings, 0xd (0x1, 0x4 and 0x8) guards the progress bar, and
     * 0xe (0x2, 0x4 and 0x8) guards the empty state and the jobs group.
     */
    private long mDirtyFlags;

    public SupportBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Slots: 0 is the root, 1 the progress bar, 2 the jobs group, 3 the included empty-state
        // binding, 4 the title and 5 the recycler view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SupportBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 2 // localFieldCount
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.emptyState = (EmptyStateBinding) bindings[3];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.emptyState);
        this.jobsGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.jobsGroup.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x8 is the only bit that also writes the empty state's icon and texts, so those are
            // set only on full invalidations such as the one in the constructor.
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own bindings rerun along with this one.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (emptyState.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.alravan.frapp.ui.support.SupportViewModel ViewModel)
    {
        this.viewModel = ViewModel;
        synchronized (this)
        {
            // 0x4 falls in both 0xd and 0xe, so a new view model recomputes the progress bar and
            // the empty state and moves both LiveData registrations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes its LiveData with the same owner as this binding.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // In executeBindings, slot 0 is registered to getLoading() and slot 1 to getEmptyState().
        // onChangeViewModelMissionsLoading therefore receives the empty-state LiveData.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object
                        , fieldId);
            case 1:
                return onChangeViewModelMissionsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId)
    {
        // Field id 0 means the observed LiveData's value changed; returning true makes the base
        // class schedule a rebind.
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

    private boolean onChangeViewModelMissionsLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelMissionsLoading, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Only 0x2 is set, so the next pass recomputes the empty state and the jobs group
                // and leaves the progress bar as it is.
                mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the bits under the lock lets changes that arrive mid-pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoadingViewModelEmptyState = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoadingViewModelEmptyStateViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelMissionsLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoading = false;
        com.alravan.frapp.ui.support.SupportViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<java.lang.Boolean> viewModelEmptyState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        if ((dirtyFlags & 0xfL) != 0)
        {
            // Example: a loading change alone gives dirty 0x1. That passes 0xd but not 0xe, so
            // only this block and the progress bar write run.
            if ((dirtyFlags & 0xdL) != 0)
            {

                viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // Re-registering slot 0 follows the current view model; a null view model or
                // LiveData drops the observer.
                updateLiveDataRegistration(0, viewModelLoading);

                viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading != null ? viewModelLoading.getValue() : null;

                // safeUnbox yields false for null, so a missing view model or value leaves the
                // progress bar GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
                if ((dirtyFlags & 0xdL) != 0)
                {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading)
                    {
                        dirtyFlags |= 0x80L;
                    }
                    else
                    {
                        dirtyFlags |= 0x40L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0)
            {

                viewModelEmptyState = viewModel != null ? viewModel.getEmptyState() : null;
                // Slot 1 now observes the empty-state LiveData, and its changes return through
                // onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelEmptyState);

                viewModelMissionsLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoading = viewModelEmptyState != null ? viewModelEmptyState.getValue() : null;

                // Null again counts as false, which hides the empty state and shows the jobs
                // group. Example: a value of true gives empty-state root VISIBLE and jobs group
                // GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMissionsLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoading);
                if ((dirtyFlags & 0xeL) != 0)
                {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoading)
                    {
                        dirtyFlags |= 0x20L | 0x200L;
                    }
                    else
                    {
                        dirtyFlags |= 0x10L | 0x100L;
                    }
                }
                // the empty state replaces the jobs group
                androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoadingViewModelEmptyState = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoadingViewModelEmptyStateViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0)
        {
            // The include is shown or hidden through its root view.
            this.emptyState.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoadingViewModelEmptyStateViewGONEViewVISIBLE);
            this.jobsGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMissionsLoadingViewModelEmptyState);
        }
        if ((dirtyFlags & 0x8L) != 0)
        {
            // The icon, subtitle and action text are fixed values written only when 0x8 is set, so
            // a new view model alone does not rewrite them.
            this.emptyState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.something_went_wrong));
            this.emptyState.setSubtitle("No jobs found");
            this.emptyState.setActionText("You dont have any active jobs to seek help");
        }
        if ((dirtyFlags & 0xdL) != 0)
        {
            // Guarded by 0xd like its computation above, so the value written is the one computed
            // in this pass.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE);
        }
        // Runs last so the include applies, in this pass, the icon and texts just set on it.
        executeBindingsOn(emptyState);
    }
}

/*
 * Binds a list screen to a TalmeNoViewModel, with an included empty-state binding, headerLayout,
 * shown only while the view model's isEmpty LiveData holds true. The included binding is driven
 * from this one: lifecycle owner, invalidation, pending-work checks and execution are all
 * forwarded to it. Its fixed icon, title and subtitle are set on a full-invalidation pass. Bits in
 * mDirtyFlags record what changed: 0x1 the isEmpty LiveData, 0x2 the included binding, 0x4 a new
 * view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;

public class TalmeNoBinding extends FragmentTalmeNoBinding {

    /**
     * Four binding slots: the root at 0, the included layout at 1 declared inside the root by
     * setIncludes, and the swipe-refresh layout and recycler view at 2 and 3, found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_state"},
            new int[] {1},
            new int[] {R.layout.layout_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.jobs_recyclerview, 3);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TalmeNoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Local slot 1 is the included binding itself. Its change sets 0x2, which no mask in
     * executeBindings tests, so the resulting pass only reaches executeBindingsOn.
     */
    private boolean onChangeEmptyState(EmptyStateBinding EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(MutableLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the isEmpty LiveData and slot 1 the included binding; the casts rely on those
     * types.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyState((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEmpty = null;
        com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel viewModel = mViewModel;
        int viewModelIsEmptyViewModelViewEmptyVGONE = 0;
        boolean viewModelIsEmptyGetValue = false;

        // 0xd is 0x1, 0x4 and 0x8 together. safeUnbox turns a null LiveData or null value into
        // false, so the empty state stays GONE until isEmpty holds true; for example, true gives
        // VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateLiveDataRegistration(0, viewModelIsEmpty);


                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewModelViewEmptyVGONE = ((viewModelIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.headerLayout.getRoot().setVisibility(viewModelIsEmptyViewModelViewEmptyVGONE);
        }
        // Only on a full invalidation: the empty-state content is fixed text and a drawable
        // resolved with the root view's context.
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), com.alravan.frapp.R.drawable.ic_illustration_no_jobs));
            this.headerLayout.setTitle("You have not worked on Taskbay yet");
            this.headerLayout.setSubtitle("Once you are matched with jobs, they will appear here");
        }
        // Runs the included binding's pending work inside this pass, so the icon and text set
        // above reach its views now.
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated with this one, so its views are refreshed in the
        // same pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    private TalmeNoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EmptyStateBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Marks this binding as the container of headerLayout.
        this.setContainedBinding(this.headerLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds a payday screen to a PaydayViewModel. A loading flag swaps visibility between a progress
 * bar and a scroll view, and the payday's main title fills a status text. Both values are LiveData
 * registered in local slots 0 and 1; when either changes, onFieldChange sets its dirty bit and the
 * base class schedules executeBindings. Bits 0x1 and 0x2 mark loading and payday changes, 0x4
 * marks a new view model and 0x8 marks invalidateAll. executeBindings reads or writes each half of
 * the screen only when its mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.models.Payday;
import com.alravan.frapp.ui.payday.PaydayViewModel;

public class PaydayBinding2 extends PaydayBinding {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views with ids take slots 4 to 6. Slot 0 holds the root, and slots 1 to 3 hold a scroll
     * view, a text view and the progress bar, all assigned in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.payday_image, 5);
        sViewsWithIds.put(R.id.payday_info_recyclerview, 6);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    // pending rebind bits; all set at first so the first bind runs in full
    private long dirtyFlags = -1;
    public PaydayBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((PaydayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x4, which both masks 0xd and 0xe include, so a new model rereads both LiveData
     * values and moves both registrations to the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable PaydayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x8 is also inside both masks, so one invalidate refreshes every bound view. The
     * constructor calls this, replacing the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    
    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for loading, 1 for payday.
     * Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePayday((MutableLiveData<com.alravan.frapp.models.Payday>) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only fieldId 0, a change to the whole value, marks bit 0x1; any other id returns false and
     * causes no rebind.
     */
    private boolean onChangeLoading(MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayday(MutableLiveData<com.alravan.frapp.models.Payday> Payday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Worked case: loading changes to true, so only bit 0x1 is set. 0x1 & 0xd is nonzero, so
     * loading is reread, the progress bar becomes VISIBLE and the scroll view GONE. 0x1 & 0xe is
     * zero, so the payday title is neither read nor written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData<Payday> viewModelPayday = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        Payday androidxLifecycleLiveDataGetValuePayday = null;
        PaydayViewModel viewModel = this.mViewModel;
        int viewModelLoadingBooleanFalseViewVISIBLEViewGONE1 = 0;
        int viewModelLoadingBooleanFalseViewGONEViewVISIBLE = 0;
        boolean androidxLifecycleLiveDataGetValueLoading = false;
        java.lang.String androidxLifecyclePaydayMainTitle = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueLoading2 = null;

        // Copies and clears the shared flags under the lock; changes that arrive during the rest
        // of the bind set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registers on every pass through this branch, even with a null LiveData,
                        // so slot 0 follows the current model.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            androidxLifecycleLiveDataGetValueLoading2 = viewModelLoading.getValue();
                        }


                        // read viewModel.loading.getValue(), null counting as false
                        androidxLifecycleLiveDataGetValueLoading = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueLoading2);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxLifecycleLiveDataGetValueLoading) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingBooleanFalseViewVISIBLEViewGONE1 = ((androidxLifecycleLiveDataGetValueLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingBooleanFalseViewGONEViewVISIBLE = ((androidxLifecycleLiveDataGetValueLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payday
                        viewModelPayday = viewModel.getPayday();
                    }
                    updateLiveDataRegistration(1, viewModelPayday);


                    if (viewModelPayday != null) {
                        // read viewModel.payday.getValue()
                        androidxLifecycleLiveDataGetValuePayday = viewModelPayday.getValue();
                    }


                    // Any missing link (model, LiveData or value) leaves the title null, and that
                    // null is what the status text receives.
                    if (androidxLifecycleLiveDataGetValuePayday != null) {
                        // read viewModel.payday.getValue().getMainTitle()
                        androidxLifecyclePaydayMainTitle = androidxLifecycleLiveDataGetValuePayday.getMainTitle();
                    }
            }
        }
        // The two visibilities are always opposite. Loading true gives progress VISIBLE and scroll
        // GONE; false or a null value gives progress GONE and scroll VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelLoadingBooleanFalseViewVISIBLEViewGONE1);
            this.scrollView.setVisibility(viewModelLoadingBooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, androidxLifecyclePaydayMainTitle);
        }
    }
    
    
    
    

    /**
     * localFieldCount 2 sizes the slots for the two LiveData registrations. Slot 3 is kept here as
     * the progress bar, since the superclass receives only slots 1, 2, 4, 5 and 6.
     */
    private PaydayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

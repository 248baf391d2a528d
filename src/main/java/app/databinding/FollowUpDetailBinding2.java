/*
 * Binds the follow-up detail layout to a FollowUpDetailViewModel: the constructor finds 18 views,
 * passes them to the parent, wires one click callback and schedules a first bind. Shared state is
 * a mask of dirty bits guarded by synchronized(this). setFollowUpDetailViewModel, a change in the
 * observed loading LiveData and invalidateAll each set a bit and request a rebind, and
 * executeBindings later takes and clears the mask and updates visibility. A click on
 * completeButton reaches _internalCallbackOnClick through ClickHandler and calls saveTask on the
 * view model current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import listeners.ClickHandler;

/**
 * Implements ClickHandler.Listener so the ClickHandler built in the constructor can send clicks
 * back to _internalCallbackOnClick.
 */
public class FollowUpDetailBinding2 extends FollowUpDetailBinding implements ClickHandler.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array, covering slots 4 to 17; slots 0 to
     * 3 are the root, nestedScroll, completeButton and secondaryProgressBar, whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.customer_name, 5);
        sViewsWithIds.put(R.id.date_time, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.player_layout, 8);
        sViewsWithIds.put(R.id.loader, 9);
        sViewsWithIds.put(R.id.play_pause_button, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.reason_title, 12);
        sViewsWithIds.put(R.id.reason_text, 13);
        sViewsWithIds.put(R.id.data_collection_title, 14);
        sViewsWithIds.put(R.id.data_collection_recyclerview, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.bottom_divider, 17);
    }
    private final ConstraintLayout root;
    private final NestedScrollView nestedScroll;
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts as -1L with every bit set until the constructor's invalidateAll narrows it to 4L. Bit
     * 1 marks a loading change, bit 2 a new view model and bit 4 a full rebind; these are the
     * three bits in the 0x7 mask.
     */
    private long mDirtyFlags = -1L;

    public FollowUpDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: slot 0 for the root plus 17 child views, matching the highest
        // index, 17, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FollowUpDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, for the loading LiveData.
        // The casts pass the slots in the order the parent constructor declares its views.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.completeButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nestedScroll = (androidx.core.widget.NestedScrollView) bindings[1];
        this.nestedScroll.setTag(null);
        this.secondaryProgressBar.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // invalidate any pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 4 alone is enough, because executeBindings tests 0x7 for the
                // visibility work and bit 4 by itself for attaching the click listener.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.followUpDetailViewModel == variableId) {
            setFollowUpDetailViewModel((com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel) variable);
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
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 sets bit 1 and returns true, which makes the base class schedule a
            // rebind. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFollowUpDetailViewModel(@Nullable com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel FollowUpDetailViewModel) {
        // Stored before the bit is set, so the rebind that follows reads the new model.
        this.followUpDetailViewModel = FollowUpDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding that the view model property changed; requestRebind
        // then schedules executeBindings with bit 2 set.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // followUpDetailViewModel != null
        boolean followUpDetailViewModelJavaLangObjectNull = false;
        // followUpDetailViewModel
        com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel followUpDetailViewModel = this.followUpDetailViewModel;


        // A click that arrives before any view model is set, or after it is set to null, does
        // nothing.
        followUpDetailViewModelJavaLangObjectNull = (followUpDetailViewModel) != (null);
        if (followUpDetailViewModelJavaLangObjectNull) {



            // The model is read at click time, so replacing it needs no new listener.
            followUpDetailViewModel.saveTask();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // followUpDetailViewModel
        com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel followUpDetailViewModel = this.followUpDetailViewModel;
        // followUpDetailViewModel.getLoading()
        androidx.lifecycle.LiveData<java.lang.Boolean> followUpDetailViewModelLoading = null;
        // followUpDetailViewModel.getLoading().getValue()
        java.lang.Boolean followUpDetailViewModelLoadingGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(followUpDetailViewModel.getLoading().getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValue = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(followUpDetailViewModel.getLoading().getValue()) ? View.GONE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValueViewGONEViewVISIBLE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(followUpDetailViewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValueViewVISIBLEViewGONE = 0;

        // Any of the three bits recomputes the loading state, because a new model, a new loading
        // value and a full rebind can each change it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (followUpDetailViewModel != null) {
                    // read followUpDetailViewModel.getLoading()
                    followUpDetailViewModelLoading = followUpDetailViewModel.getLoading();
                }
                // Moves the slot-0 observer to the current LiveData; with a null model the
                // argument is null, which removes the observer from any earlier LiveData.
                updateLiveDataRegistration(0, followUpDetailViewModelLoading);


                // A missing LiveData or a null value unboxes to false through safeUnbox, so the
                // content is shown and the spinner is hidden.
                if (followUpDetailViewModelLoading != null) {
                    // read followUpDetailViewModel.getLoading().getValue()
                    followUpDetailViewModelLoadingGetValue = followUpDetailViewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(followUpDetailViewModel.getLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValue = ViewDataBinding.safeUnbox(followUpDetailViewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(followUpDetailViewModel.getLoading().getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(followUpDetailViewModel.getLoading().getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only when bit 4 is set, which the constructor guarantees
            // for the first bind.
            this.completeButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true sets completeButton and nestedScroll to GONE and
            // secondaryProgressBar to VISIBLE; loading false, null or missing does the reverse.
            this.completeButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValueViewGONEViewVISIBLE);
            this.nestedScroll.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValueViewGONEViewVISIBLE);
            this.secondaryProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFollowUpDetailViewModelLoadingGetValueViewVISIBLEViewGONE);
        }
    }

}

/*
 * Binds a feedback screen layout to a FeedbackViewModel. The constructor maps the inflated view
 * tree into a 7-slot array, passes the views to the superclass and forces a first full bind.
 * setViewModel, or a change in the observed application LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, then walks viewModel →
 * application value → teleproject → title and brand asset URL with a null check at each hop, and
 * pushes the results into the included card_image binding and emptyText. The included binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this one, so
 * the two stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedbackBinding2 extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count passed to mapBindings; card_image is included under
        // view index 1, and its binding object lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"card_image"}
            , new int[] {4}
            , new int[] {com.alravan.frapp.R.layout.card_image});
        // Maps ids of views that carry no bound expression to their slots (toolbar 3, divider 5,
        // recycler 6), so mapBindings can locate them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alravan.frapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.alravan.frapp.R.id.divider, 5);
        sViewsWithIds.put(com.alravan.frapp.R.id.feedback_recyclerview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootA;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootB;

    public FeedbackBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array using sIncludes and sViewsWithIds;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields: id 0 is the application LiveData and id 1 is
        // the included layout, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (IconTitleBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Registers cardImage as a child binding, so changes inside it are reported back here
        // under local field id 1.
        setContainedBinding(this.cardImage);
        this.mRootA = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find bound views.
        this.mRootA.setTag(null);
        this.mRootB = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootB.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the views would keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3 (0x8). That flag lies inside mask
                // 0xd, so the next executeBindings rereads the whole viewModel chain.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        cardImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or if the included binding still has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardImage.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable com.alravan.frapp.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies inside mask 0xd, so the next pass rereads the application LiveData
            // from the new model and moves the registration in slot 0 over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell that it was not handled.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or the contained
        // include (1); unknown ids cause no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelApplication((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleApplication>) object, fieldId);
        case 1 :
            return onChangeIncludedLayout((IconTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplication(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleApplication> ViewModelApplication, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and no rebind
        // follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedLayout(IconTitleBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 1 (0x2) is outside mask 0xd, so a change only in the include skips
                    // rereading the view model, while executeBindingsOn at the end still refreshes
                    // the include.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApplicationTeleprojectTitle = null;
        com.alravan.frapp.models.Brand viewModelApplicationTeleprojectBrand = null;
        com.alravan.frapp.ui.feedback.FeedbackViewModel viewModel = this.mViewModel;
        java.lang.String viewModelApplicationTeleprojectBrandAsseturl = null;
        com.alravan.frapp.models.TeleApplication viewModelApplicationValue = null;
        com.alravan.frapp.models.TeleProject viewModelApplicationTeleproject = null;
        androidx.lifecycle.LiveData<com.alravan.frapp.models.TeleApplication> viewModelApplication = null;

        // Mask 0xd covers bits 0, 2 and 3: application changed, viewModel replaced, or full
        // invalidate. Example: setViewModel sets 0x4, and 0x4 & 0xd = 0x4 is nonzero, so the chain
        // is read.
        if ((dirtyFlags & 0xdL) != 0) {




                // read viewModel.application
                viewModelApplication = viewModel != null ? viewModel.getApplicationLiveData() : null;
            // Registering on every pass moves observation to the current LiveData, or drops it
            // when viewModel is null.
            updateLiveDataRegistration(0, viewModelApplication);


            if (viewModelApplication != null) {
                // read viewModel.application.value
                viewModelApplicationValue = viewModelApplication.getValue();
            }


            if (viewModelApplicationValue != null) {
                // read viewModel.application.value.teleproject
                viewModelApplicationTeleproject = viewModelApplicationValue.getTeleproject();
            }


            // A null at any earlier hop leaves both title and asset URL null, and those nulls are
            // still pushed to the views below.
            if (viewModelApplicationTeleproject != null) {
                // read viewModel.application.value.teleproject.title
                viewModelApplicationTeleprojectTitle = viewModelApplicationTeleproject.getTitle();
                // read viewModel.application.value.teleproject.brand
                viewModelApplicationTeleprojectBrand = viewModelApplicationTeleproject.getBrand();
            }


            if (viewModelApplicationTeleprojectBrand != null) {
                // read viewModel.application.value.teleproject.brand.asseturl
                viewModelApplicationTeleprojectBrandAsseturl = viewModelApplicationTeleprojectBrand.getAsseturl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The brand asset URL feeds cardImage's title variable, and the teleproject title
            // feeds emptyText.
            this.cardImage.setTitle(viewModelApplicationTeleprojectBrandAsseturl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelApplicationTeleprojectTitle);
        }
        // Runs the include's pending bindings on every pass, even when this binding's own mask did
        // not match.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.cardImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.application
        flag 1 (0x2L): cardImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

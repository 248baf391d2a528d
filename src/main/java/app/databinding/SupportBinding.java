/*
 * Concrete binding that shows either a deletion card or a content group, depending on whether the
 * current user's deleteRequested value is true. setViewModel stores a SupportViewModel and raises
 * flag 0x2. The view model's user LiveData is observed in local slot 0, and its changes raise flag
 * 0x1 through onFieldChange; invalidateAll sets 0x4. executeBindings uses these flags to recompute
 * both visibilities and, on a full invalidation, to attach the two click listeners. Clicks arrive
 * in _internalCallbackOnClick, which maps each listener's source id to a view model call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import listeners.ClickHandler;

public class SupportBinding extends SupportAccountDeletionBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places views found by id in binding slots 4 to 8. Slots 0 to 3 are the root and the
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.caret, 6);
        sViewsWithIds.put(R.id.account_deletion_title, 7);
        sViewsWithIds.put(R.id.account_deletion_subtitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group contentGroup;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener confirmListener;
    @Nullable
    private final android.view.View.OnClickListener closeListener;

    public SupportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, so every index used below and in sViewsWithIds has a
        // place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SupportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, used for the user LiveData.
        // Slots 8, 7, 2, 6, 1, 5 and 4 go to the superclass in the order its constructor declares.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        // Tags are cleared here because mapBindings has already used them to find these views.
        this.deleteButton.setTag(null);
        this.deleteCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.contentGroup.setTag(null);
        setRootTag(root);
        // listeners
        confirmListener = new ClickHandler(this, 1);
        closeListener = new ClickHandler(this, 2);
        // Replaces the all-ones initial flag value with only 0x4. Since 0x4 is inside the 0x7
        // mask, the first executeBindings both computes the visibilities and attaches the
        // listeners.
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
        // Only the viewModel id is accepted; the cast throws ClassCastException for a value that
        // is not a SupportViewModel. Any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the user LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.User>) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.User> User, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises flag 0x1. Returning true tells the base class that a rebind
            // is needed.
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
    public void setViewModel(@Nullable com.alravan.frapp.ui.support.SupportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers with id 24, then schedules a rebind that will
        // see flag 0x2.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from confirmListener, which executeBindings attaches to
            // deleteCard.
            case 1: {
                // localize variables for thread safety
                com.alravan.frapp.ui.support.SupportViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // With no view model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refresh();
                }
                break;
            }
            // Source id 2 comes from closeListener. Any id other than 1 or 2 does nothing.
            case 2: {
                // localize variables for thread safety
                com.alravan.frapp.ui.support.SupportViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadUser();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags raised during this pass by
            // setViewModel or a LiveData change stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibility of the deletion card
        int AndroidWidgetViewVISIBLEViewGONE = 0;
        // visibility of the group shown once deletion was requested
        int contentGroupAndroidWidgetViewVISIBLEViewGONE = 0;
        // localize variables for thread safety
        com.alravan.frapp.ui.support.SupportViewModel viewModel = this.viewModel;
        // viewModel.getUser()
        androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.User> viewModelGetUser = null;
        // viewModel.getUser().getValue()
        com.alravan.frapp.models.User viewModelGetUserGetValue = null;
        // user.deleteRequested
        java.lang.Boolean userDeleteRequested = null;
        boolean userDeleteRequestedJavaLangBooleanFalse = false;

        // Mask 0x7 combines the user flag (0x1), the view model flag (0x2) and the full
        // invalidation flag (0x4), so any of them triggers a fresh read of the user.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getUser()
                viewModelGetUser = viewModel.getUser();
            }

            // Keeps slot 0 tracking whatever LiveData the current view model gives, so later user
            // changes reach onFieldChange. LiveData updates arrive only once the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelGetUser);

            if (viewModelGetUser != null) {
                // read viewModel.getUser().getValue()
                viewModelGetUserGetValue = viewModelGetUser.getValue();
            }
            if (viewModelGetUserGetValue != null) {
                // read User.deleteRequested
                userDeleteRequested = viewModelGetUserGetValue.getDeleteRequested();
            }

            // safeUnbox turns a null Boolean into false, so a missing view model, user or
            // deleteRequested value all count as not requested.
            userDeleteRequestedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(userDeleteRequested);
            if ((dirtyFlags & 0x7L) != 0) {
                if (userDeleteRequestedJavaLangBooleanFalse) {
                    // These extra bits are set only in the local copy and are never written back
                    // to mDirtyFlags.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // Example: deleteRequested true gives deleteCard GONE and contentGroup VISIBLE. False
            // or null gives deleteCard VISIBLE and contentGroup GONE.
            AndroidWidgetViewVISIBLEViewGONE = ((userDeleteRequestedJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            contentGroupAndroidWidgetViewVISIBLEViewGONE = ((userDeleteRequestedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Flag 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after later invalidations, not on every user change.
        if ((dirtyFlags & 0x4L) != 0) {
            // The button named deleteButton reloads the user, while the card opens the deletion
            // terms.
            this.deleteButton.setOnClickListener(closeListener);
            this.deleteCard.setOnClickListener(confirmListener);
        }
        // The visibility writes use the same 0x7 mask as the block that computes them. Outside
        // those passes both locals would stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.deleteCard.setVisibility(AndroidWidgetViewVISIBLEViewGONE);
            this.contentGroup.setVisibility(contentGroupAndroidWidgetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a project-details card to a TeleApplication. The constructor maps 19 slots, passes the
 * views to TeleApplicationCellBinding and forces a full bind. setApplication marks the application
 * dirty. executeBindings then reads application → teleproject → title and brand asset URL with a
 * null check at each hop, sets statusText and the card_image include's title, and sets the
 * include's icon resource only on a full invalidate. The include shares invalidation, pending
 * state and lifecycle owner with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProjectDetailsBinding extends TeleApplicationCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the bindings array; card_image is included under view index 1, and
        // its binding sits in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1
            , new String[] {"card_image"}
            , new int[] {3}
            , new int[] {com.alravan.frapp.R.layout.card_image});
        // Slots 4 through 18 belong to views located by id; they carry no expressions, so only the
        // superclass holds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alravan.frapp.R.id.project_subtitle, 4);
        sViewsWithIds.put(com.alravan.frapp.R.id.stats_layout, 5);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_calls_icon, 6);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_calls_value, 7);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_calls_text, 8);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_mins_icon, 9);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_mins_value, 10);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_mins_text, 11);
        sViewsWithIds.put(com.alravan.frapp.R.id.start_date_icon, 12);
        sViewsWithIds.put(com.alravan.frapp.R.id.start_date_value, 13);
        sViewsWithIds.put(com.alravan.frapp.R.id.start_date_text, 14);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_earnings_icon, 15);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_earnings_value, 16);
        sViewsWithIds.put(com.alravan.frapp.R.id.total_earnings_text, 17);
        sViewsWithIds.put(com.alravan.frapp.R.id.tag_recyclerview, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootConstraint;

    public ProjectDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array from the inflated root; the private constructor casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProjectDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included layout at id 0. The application is a plain variable and is
        // not observed, so changes inside it trigger no rebind; only setApplication does.
        super(bindingComponent, root, 1
            , (IconTitleBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Makes cardImage a child binding, so its changes arrive through onFieldChange with local
        // id 0.
        setContainedBinding(this.cardImage);
        // cardView is slot 0, the root of the layout; mRootConstraint is slot 1, the view that
        // holds the include.
        this.cardView.setTag(null);
        this.mRootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootConstraint.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone matches both the icon mask 0x4 and the application mask 0x6,
                // so a full invalidate sets every bound value.
                mDirtyFlags = 0x4L;
        }
        // The include keeps separate flags and must be invalidated on its own.
        cardImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the include counts as pending for this binding too.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the application variable is accepted; every other id returns false.
        if (com.alravan.frapp.BR.application == variableId) {
            setApplication((com.alravan.frapp.models.TeleApplication) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplication(@Nullable com.alravan.frapp.models.TeleApplication Application) {
        this.mApplication = Application;
        synchronized(this) {
            // Flag 1 (0x2) is inside mask 0x6 but not 0x4, so a new application refreshes the
            // texts and leaves the icon unchanged.
            mDirtyFlags |= 0x2L;
        }
        // Raises a property change for observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the contained card_image binding, and no other id is registered here.
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((IconTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(IconTitleBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0 (0x1) matches neither mask in executeBindings; the include is
                    // refreshed only by executeBindingsOn at the end.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setApplication racing with binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applicationTeleprojectTitle = null;
        com.alravan.frapp.models.Brand applicationTeleprojectBrand = null;
        com.alravan.frapp.models.TeleApplication application = mApplication;
        java.lang.String applicationTeleprojectBrandAsseturl = null;
        com.alravan.frapp.models.TeleProject applicationTeleproject = null;

        // Mask 0x6 means application replaced (0x2) or full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null application, or any null hop after it, leaves title and asset URL null,
                // and those nulls are written to the views.
                if (application != null) {
                    // read application.teleproject
                    applicationTeleproject = application.getTeleproject();
                }


                if (applicationTeleproject != null) {
                    // read application.teleproject.title
                    applicationTeleprojectTitle = applicationTeleproject.getTitle();
                    // read application.teleproject.brand
                    applicationTeleprojectBrand = applicationTeleproject.getBrand();
                }


                if (applicationTeleprojectBrand != null) {
                    // read application.teleproject.brand.asseturl
                    applicationTeleprojectBrandAsseturl = applicationTeleprojectBrand.getAsseturl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardImage.setIconRes(4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The brand asset URL goes into cardImage's title variable, and the project title goes
            // into statusText.
            this.cardImage.setTitle(applicationTeleprojectBrandAsseturl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, applicationTeleprojectTitle);
        }
        // Refreshes the include on every pass, whatever this binding's own flags were.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.cardImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardImage
        flag 1 (0x2L): application
        flag 2 (0x4L): null
    flag mapping end*/
}

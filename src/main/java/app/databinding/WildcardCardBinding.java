/*
 * Shows a wildcard's dynamic card image inside a card view. setWildcard, also reached through
 * setVariable, stores the model, flags 0x1 and requests a rebind. The next executeBindings pass
 * reads getDynamicCardUrl() and hands it with the image view to HomeBindingsKt.loadBitmapImage.
 * The card view and image are found by binding tags, with the card at slot 0 as the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.home.HomeBindingsKt;

public class WildcardCardBinding extends WildcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final MaterialCardView mCardView;
    @NonNull
    private final AppCompatImageView mImage;
    /**
     * 0x1 and 0x2 are both covered by the 0x3 mask in executeBindings; -1 forces the first pass.
     */
    private long mDirtyFlags = -1L;

    public WildcardCardBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Two slots: the card root at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WildcardCardBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mCardView = ((com.google.android.material.card.MaterialCardView) bindings[0]);
        this.mCardView.setTag(null);
        this.mImage = ((androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        this.mImage.setTag(null);
        setRootTag(root);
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
            // Overwrites any pending bits; the next pass reloads the image from whatever model is
            // currently set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Null is accepted and leads to loadBitmapImage receiving a null URL on the next pass.
     */
    public void setWildcard(com.alravan.frapp.models.Wildcard Wildcard) {
        this.wildcard = Wildcard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.wildcard);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the wildcard variable id is handled; others return false.
        if (com.alravan.frapp.BR.wildcard == variableId) {
            setWildcard((com.alravan.frapp.models.Wildcard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and reset in one locked step so a setWildcard call during the pass
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wildcardDynamic_card_url = null;

        com.alravan.frapp.models.Wildcard wildcard = this.wildcard;

        long dirtyFlagsAndX3 = dirtyFlags & 0x3;
        if (dirtyFlagsAndX3 != 0) {
            // A null wildcard leaves the URL null, which is still passed to the loader below.
            if (wildcard != null) {
                // read wildcard.dynamic_card_url
                wildcardDynamic_card_url = wildcard.getDynamicCardUrl();
            }
        }
        if (dirtyFlagsAndX3 != 0) {
            HomeBindingsKt.loadBitmapImage(this.mImage,
                    wildcardDynamic_card_url);
        }
    }
}

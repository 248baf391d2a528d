/*
 * Binds one transport mode entry: the mode's name goes to a label and its asset URL to an icon
 * loaded through HomeBindingsKt.loadImage. setTransportMode, also reached through setVariable,
 * stores the model, flags 0x1, notifies property-change listeners and requests a rebind;
 * executeBindings applies both values on the next pass. The card and checkbox are mapped by id for
 * the superclass but are not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransportModeItemBinding extends TransportModeCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids place the card and checkbox in slots 3 and 4; the root, icon and label use slots 0
        // to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drive_card, 3);
        sViewsWithIds.put(R.id.transport_mode_checkbox, 4);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * All bits set before the first pass so the label and icon are filled even when no model was
     * given.
     */
    private long mDirtyFlags = -1L;

    public TransportModeItemBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransportModeItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[3], (androidx.appcompat.widget.AppCompatCheckBox) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        this.mRoot = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mRoot.setTag(null);
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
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
            // Overwrites any pending bits; 0x2 passes the 0x3 mask, so both views are refreshed
            // from the current model.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * A null mode is accepted; the next pass then sets the label from a null string and passes a
     * null URL to loadImage.
     */
    public void setTransportMode(com.alravan.frapp.models.TransportMode TransportMode) {
        this.transportMode = TransportMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the transportMode variable id so listeners registered on this binding
        // learn of the new model.
        notifyPropertyChanged(com.alravan.frapp.BR.transportMode);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than transportMode returns false, leaving the binding unchanged.
        if (com.alravan.frapp.BR.transportMode == variableId) {
            setTransportMode((com.alravan.frapp.models.TransportMode) variable);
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
            dirtyFlags = mDirtyFlags;
            // Taken and reset together under the lock so a setTransportMode call during the pass
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String transportModeAsset_url = null;
        java.lang.String transportModeName = null;

        com.alravan.frapp.models.TransportMode transportMode = this.transportMode;

        // E.g. invalidateAll leaves 0x2 and 2 & 3 = 2, so both views are rewritten from the
        // current model.
        long dirtyFlagsAndx3 = dirtyFlags & 0x3;
        if (dirtyFlagsAndx3 != 0) {
            if (transportMode != null) {
                // read transportMode.asset_url
                transportModeAsset_url = transportMode.getAssetUrl();
                // read transportMode.name
                transportModeName = transportMode.getName();
            }
        }
        if (dirtyFlagsAndx3 != 0) {
            TextViewBindingAdapter.setText(this.labelText, transportModeName);
            HomeBindingsKt.loadImage(this.iconImage, transportModeAsset_url);
        }
    }
}

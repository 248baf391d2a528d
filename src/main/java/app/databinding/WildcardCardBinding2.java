/*
 * Binds a Wildcard to a card whose only bound view is an image: the wildcard's dynamic card URL is
 * passed to HomeBindingsKt.loadImage for cardImage. setWildcard or invalidateAll sets dirty bits
 * and requests a rebind. executeBindings consumes those bits, and if 0x1 or 0x2 was pending it
 * passes on the URL, or null when no wildcard is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.Wildcard;

public class WildcardCardBinding2 extends CellHorizontalWildCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    // dirty flag
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    private final AppCompatImageView cardImage;
    public WildcardCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by binding tags since there is no id table: slot 0 is the root
        // layout and slot 1 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WildcardCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views. This class keeps both the layout and the image in its own
        // fields.
        super(bindingComponent, root, 0
        );
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.cardImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.cardImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWildcard(@Nullable Wildcard wildcard) {
        this.wildcard = wildcard;
        synchronized(this) {
            // Bit 0x1 marks a new wildcard. OR keeps a pending full refresh (0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.wildcard == variableId) {
            setWildcard((Wildcard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under one lock, so a setWildcard arriving during the
            // pass sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.alravan.frapp.models.Wildcard wildcard = this.wildcard;
        java.lang.String wildcardDynamicCardUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (wildcard != null) {
                    // read wildcard.dynamicCardUrl
                    wildcardDynamicCardUrl = wildcard.getDynamicCardUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass with 0x1 or 0x2 pending, even if the URL is unchanged. What
            // happens with a null URL depends on loadImage.
            com.alravan.frapp.ui.home.HomeBindingsKt.loadImage(this.cardImage, wildcardDynamicCardUrl);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

/*
 * Wraps a KYC cell whose root is a MaterialCardView holding an image, a title, a subtitle and an
 * icon, and binds no data to them. The constructor maps five slots, with the card at slot 0 as the
 * root, and passes them to the superclass. It then requests a single bind pass, and that pass only
 * clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public class KycItemBinding extends KycCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image,1);
        sViewsWithIds.put(R.id.kyc_title,2);
        sViewsWithIds.put(R.id.kyc_subtitle,3);
        // This id comes from a library R class rather than the app's own, but it is still mapped
        // to slot 4 like the others.
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.icon,4);
    }

    public KycItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private KycItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: the icon (4),
        // image (1), subtitle (3), title (2) and then the card (0).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (MaterialCardView) bindings[0]);
        this.mDirtyFlags = -1;
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so the mask is either 1 (bind pending) or 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no data change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

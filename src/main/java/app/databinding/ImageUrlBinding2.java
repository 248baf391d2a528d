/*
 * Loads an image URL into the single image view that forms this layout's root. Setting the URL
 * through setLogoUrl or setVariable flags bit 0x1 and asks for a rebind. The next executeBindings
 * pass reads the stored URL and hands it with the view to HomeBindingsKt.loadImage. invalidateAll
 * sets bit 0x2 instead, which the same 0x3 mask accepts, so a full refresh reloads the current
 * URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.home.HomeBindingsKt;

public class ImageUrlBinding2 extends SquareLogoImageCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed: the root image is the only view and sits in slot 0.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set so the first executeBindings pass loads the image even if no URL
     * was ever set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mImage;

    public ImageUrlBinding2(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageUrlBinding2(@Nullable DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mImage = (AppCompatImageView) bindings[0];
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
            // Replaces any pending bits rather than OR-ing into them; 0x2 alone still passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the logoUrl variable id is accepted; any other id returns false.
        if (com.alravan.frapp.BR.logoUrl == variableId) {
            setLogoUrl((java.lang.String) variable);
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
    public void setLogoUrl(@Nullable String logoUrl) {
        this.logoUrl = logoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoUrl = this.logoUrl;

        // E.g. after setLogoUrl alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so loadImage runs; a
        // null URL is passed through unchanged.
        long dirtyFlagsAndx3 = dirtyFlags & 0x3;
        if (dirtyFlagsAndx3 != 0) {
            HomeBindingsKt.loadImage(this.mImage,
                    logoUrl);
        }
    }
}

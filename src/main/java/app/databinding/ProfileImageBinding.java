/*
 * Binds a single circular image view to a logo URL. setLogoUrl stores the URL, sets bit 0x1 and
 * requests a rebind, and executeBindings passes the stored URL and the view to
 * HomeBindingsKt.loadImageWithDrawable. The layout root is the image view itself, so no ID map or
 * included layouts are needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.home.HomeBindingsKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileImageBinding extends BrandLogoImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final CircleImageView profileImage;

    private long mDirtyFlags = -1L;

    public ProfileImageBinding(DataBindingComponent bindingComponent, View view) {
        // A slot count of 1 holds only the root view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.logoUrl == variableId) {
            setLogoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String logoUrl = this.logoUrl;
        // Mask 0x3 covers both a new URL (0x1) and a full invalidation (0x2). So the loader is
        // called on the first pass even if no URL was ever set, and logoUrl is then null.
        if ((dirtyFlags & 0x3) != 0) {
            HomeBindingsKt.loadImageWithDrawable(this.profileImage, logoUrl, null);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ProfileImageBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.profileImage = (CircleImageView) objects[0];
        this.profileImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

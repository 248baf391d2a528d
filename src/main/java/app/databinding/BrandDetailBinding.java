/*
 * Fills a brand detail screen from two variables: a Brand supplies the avatar image and the name
 * text, and a String supplies the toolbar title. Each setter stores its value in a field inherited
 * from BrandToolbarBinding, sets its own dirty bit under the lock and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, and rewrites only the views
 * whose bit, or the invalidateAll bit 0x4, is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.home.HomeBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BrandDetailBinding extends BrandToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapse_toolbar, 4);
        sViewsWithIds.put(R.id.brand_detail_layout, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
    }

    public BrandDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array and must stay above the highest slot used, which is
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BrandDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the four tagged views; setRootTag then
        // marks the root with this binding so DataBindingUtil.getBinding can find it.
        this.appBar.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which both masks in executeBindings match, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void setBrand(com.alravan.frapp.models.Brand Brand) {
        this.brand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.brand);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.title);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.alravan.frapp.BR.brand == variableId) {
            setBrand((com.alravan.frapp.models.Brand) variable);
        }
        else if (com.alravan.frapp.BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
        // Reads and clears the flags in one locked step, so a setter that runs after the snapshot
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alravan.frapp.models.Brand brand = this.brand;
        java.lang.String title = this.title;
            java.lang.String brandName = null;
        java.lang.String brandAsseturl = null;

        // 0x5 means brand (0x1) or invalidateAll (0x4). Example: after only setTitle the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the image and name are skipped; 0x2 & 0x6 is 2, so the
        // toolbar title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null brand leaves name and URL null, so the name text is cleared and the image
                // loader receives a null URL.
                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.asseturl
                    brandAsseturl = brand.getAsseturl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            HomeBindingsKt.loadImageWithFallback(this.avatarImage, brandAsseturl, null);
            TextViewBindingAdapter.setText(this.nameText, brandName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }

    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

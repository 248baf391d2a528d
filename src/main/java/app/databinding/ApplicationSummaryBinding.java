/*
 * Binds one application summary card. The brand name, brand image and project title are read from
 * a TeleApplication model and written into views declared by the TeleApplicationBinding
 * superclass. Callers set the model through setTeleApplication or setVariable, and both of these
 * raise a dirty bit and request a rebind. The later executeBindings pass copies and clears the
 * bits, walks from application to project to brand, and writes all three views in one block. The
 * dirty-flag word is the only state that the setters and the binding pass share, and every access
 * to it holds the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.home.HomeBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ApplicationSummaryBinding extends TeleApplicationBinding {

    /**
     * No included layouts are merged into this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // calls_made_text is found by id and goes into slot 4 of the bindings array. Slots 0 to 3
        // are filled from the tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calls_made_text, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. Bit 0x1 means the model changed and bit 0x2 means a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ApplicationSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, must cover every index used in sViewsWithIds and in the
        // casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ApplicationSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are positional: slot 3 goes first, then slots 1, 4, 0 and 2.
        // Reordering the casts would put views into the wrong fields or fail a cast.
        super(bindingComponent, root, 0

            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views. calls_made_text was found by
        // id, so its tag is left alone.
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.card.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are written even if no model is ever set.
        invalidateAll();
    }
    public void setTeleApplication(com.alravan.frapp.models.TeleApplication TeleApplication) {
        // The model is stored before the dirty bit is raised, so the next pass reads the new
        // value.
        this.teleApplication = TeleApplication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.teleApplication);
        super.requestRebind();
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
            // Replaces the flags rather than ORing them. The 0x2 bit on its own is enough for
            // executeBindings to rewrite all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the teleApplication id is accepted; any other id returns false and leaves the
        // binding untouched. A value of another type under that id fails the cast.
        if (com.alravan.frapp.BR.teleApplication == variableId) {
            setTeleApplication((com.alravan.frapp.models.TeleApplication) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reaches this method and it always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // sets bits again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alravan.frapp.models.TeleApplication teleApplication = this.teleApplication;
        java.lang.String teleprojectTitle = null;
        java.lang.String brandName = null;
        java.lang.String brandAssetUrl = null;
        com.alravan.frapp.models.TeleProject teleproject = null;
        com.alravan.frapp.models.Brand brand = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. For example, flags 0x2 after
        // invalidateAll give 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each link is null-checked. A null application, project or brand leaves the later
                // strings null instead of throwing.
                if (teleApplication != null) {
                    // read teleApplication.teleproject
                    teleproject = teleApplication.getTeleproject();
                }


                if (teleproject != null) {
                    // read teleproject.title
                    teleprojectTitle = teleproject.getTitle();
                    // read teleproject.brand
                    brand = teleproject.getBrand();
                }


                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.asseturl
                    brandAssetUrl = brand.getAsseturl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views are written together, so a null link in the chain still passes null
            // values on to them.
            TextViewBindingAdapter.setText(this.nameText, brandName);
            HomeBindingsKt.loadImageWithFallback(this.avatarImage, brandAssetUrl, null);
            TextViewBindingAdapter.setText(this.statusText, teleprojectTitle);
        }
    }
}

/*
 * Binds a project card that embeds an included card_image layout as headerInclude. setTeleProject
 * stores the model and flags 0x2. executeBindings reads the title and the brand's asset URL,
 * pushes the URL into the included binding through setTitle and the title into priceText, then
 * runs the included binding's own pending work. Refresh, pending checks and the lifecycle owner
 * are all forwarded to headerInclude so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleProject;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TeleProjectBinding extends TeleProjectCellBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all; the include table says slot 1, the inner ConstraintLayout, holds the
        // card_image layout whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1,
                new String[]{"card_image"},
                new int[]{3},
                new int[]{com.alravan.frapp.R.layout.card_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_card, 4);
        sViewsWithIds.put(R.id.project_main_goal, 5);
        sViewsWithIds.put(R.id.project_earnings, 6);
        sViewsWithIds.put(R.id.interested_button, 7);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public TeleProjectBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TeleProjectBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1: local field 0 is the included binding, linked just below.
        super(bindingComponent, root, 1, (IconTitleBinding) bindings[3], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.card.MaterialCardView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Links the included binding so its changes reach onFieldChange as field 0.
        setContainedBinding(headerInclude);
        this.rootLayout.setTag(null);
        this.mRoot = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.mRoot.setTag(null);
        this.priceText.setTag(null);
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
        // A pending change in the header alone is enough to report true.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidating the include as well makes a full refresh reach the header's own views.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.teleProject == variableId) {
            setTeleProject((TeleProject) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderInclude((IconTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderInclude(IconTitleBinding iconTitleBinding, int fieldId) {
        // Only whole-binding notifications (fieldId 0) set bit 0x1; that bit lies outside the 0x6
        // mask in executeBindings, so such a pass sets no texts here and only calls
        // executeBindingsOn on the include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include observing LiveData under the same lifecycle as this binding.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTeleProject(@Nullable TeleProject teleProject) {
        this.teleProject = teleProject;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teleProjectTitle = null;
        com.alravan.frapp.models.TeleProject teleProject = this.teleProject;
        java.lang.String teleProjectBrandAsset_url = null;
        com.alravan.frapp.models.Brand teleProjectBrand = null;

        // 0x2 (model set) and 0x4 (full refresh) pass the 0x6 mask; e.g. invalidateAll gives 4 & 6
        // = 4.
        long dirtyFlagsAndx6 = dirtyFlags & 0x6;
        if (dirtyFlagsAndx6 != 0) {
            if (teleProject != null) {
                // read teleProject.title
                teleProjectTitle = teleProject.getTitle();
                // read teleProject.brand
                teleProjectBrand = teleProject.getBrand();
            }
            // Checked separately because the project may have no brand, or the model itself may be
            // null; either way the header receives a null URL.
            if (teleProjectBrand != null) {
                // read teleProject.brand.asset_url
                teleProjectBrandAsset_url = teleProjectBrand.getAsseturl();
            }
        }
        if (dirtyFlagsAndx6 != 0) {
            this.headerInclude.setTitle(teleProjectBrandAsset_url);
            TextViewBindingAdapter.setText(this.priceText, teleProjectTitle);
        }
        // Runs after this binding's own writes so the header binds the value setTitle just pushed.
        executeBindingsOn(this.headerInclude);
    }
}

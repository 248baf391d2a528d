/*
 * Concrete binding for a project card that shows a tele application's brand name, brand asset URL
 * and project title, and nests an included card_image binding. setTeleApplication stores the
 * application and sets dirty bit 0x2; invalidateAll sets 0x4 and also invalidates the nested
 * binding. executeBindings walks teleApplication, teleproject and brand, leaving a value null
 * wherever a link is null, writes the three values when bit 0x2 or 0x4 is set, and then runs the
 * nested binding's pending work. hasPendingBindings and setLifecycleOwner also forward to the
 * nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.Brand;
import com.alravan.frapp.models.TeleApplication;
import com.alravan.frapp.models.TeleProject;

public class ProjectCardBinding extends TeleCallingProjectSupportItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status
    // bit 0: included card layout changed, bit 1: application changed, bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // 5 is the bindings array size; the include inside the view at slot 1 puts the card_image
        // layout's binding at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"card_image"},
            new int[] {4},
            new int[] {R.layout.card_image});
        sViewsWithIds = null;
    }
    
    public ProjectCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                 mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProjectCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        // The 1 reserves one local field id, 0, which onFieldChange treats as the included card
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (app.databinding.IconTitleBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.name.setTag(null);
        // Registers content as a child binding so it is rebound as part of this binding's passes.
        setContainedBinding(this.content);
        this.card.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.statusText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full rebind; the 0x6 tests in executeBindings include it, so every
                // text is rewritten.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested card too keeps its views in step with a full rebind of this
        // card.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested card counts as pending here, since executeBindings runs it.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested card observes the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.teleApplication == variableId) {
            setTeleApplication((TeleApplication) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeleApplication(TeleApplication application) {
        this.mteleApplication = application;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardImage((app.databinding.IconTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardImage(app.databinding.IconTitleBinding CardImage, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports a change; other ids are ignored. Bit 0x1 is
        // outside the 0x6 mask, so such a pass rewrites none of this card's texts and just reruns
        // the nested card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the field once so every read below works on the same application even if the setter
        // runs meanwhile.
        TeleApplication teleApplication = mteleApplication;
        TeleProject teleApplicationTeleproject = null;
        java.lang.String teleApplicationTeleprojectBrandAsseturl = null;
        java.lang.String teleApplicationTeleprojectBrandName = null;
        Brand teleApplicationTeleprojectBrand = null;
        java.lang.String teleApplicationTeleprojectTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // Each step runs only if the one before gave a non-null object; for example an
                // application with no teleproject leaves title, brand name and asset URL all null,
                // and the views are then given null.
                if (teleApplication != null) {
                    // read teleApplication.teleproject
                    teleApplicationTeleproject = teleApplication.getTeleproject();
                }


                if (teleApplicationTeleproject != null) {
                    // read teleApplication.teleproject.title
                    teleApplicationTeleprojectTitle = teleApplicationTeleproject.getTitle();
                    // read teleApplication.teleproject.brand
                    teleApplicationTeleprojectBrand = teleApplicationTeleproject.getBrand();
                }


                if (teleApplicationTeleprojectBrand != null) {
                    // read teleApplication.teleproject.brand.name
                    teleApplicationTeleprojectBrandName = teleApplicationTeleprojectBrand.getName();
                    // read teleApplication.teleproject.brand.asseturl
                    teleApplicationTeleprojectBrandAsseturl = teleApplicationTeleprojectBrand.getAsseturl();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, teleApplicationTeleprojectBrandName);
            this.content.setTitle(teleApplicationTeleprojectBrandAsseturl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText2, teleApplicationTeleprojectTitle);
        }
        // Runs on every pass, so the nested card binds even when only bit 0x1 was set.
        executeBindingsOn(content);
    }
}

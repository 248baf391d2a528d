/*
 * Binds a TeleApplication to a card layout, showing the project's brand name, brand image and
 * project title. The constructor maps the root's views into a five-slot array, hands them to the
 * superclass, clears their tags and marks the binding dirty, so the first rebind fills every view.
 * setApplication raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and writes the views from the current application. Full
 * invalidation and variable changes share this one dirty-bit word, guarded by this object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.Brand;
import com.alravan.frapp.models.TeleApplication;
import com.alravan.frapp.models.TeleProject;
import com.alravan.frapp.ui.home.HomeBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProjectBrandBinding extends TeleApplicationCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps status_text to slot 4 so mapBindings finds it by id. No data expression writes to that
     * view; it is only passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.status_text, 4);
    }

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProjectBrandBinding(DataBindingComponent bindingComponent,
            View root) {
        // 5 is the slot count: indices 0–4 hold the card, avatar, name, date and status views, in
        // the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProjectBrandBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so a fresh binding shows data (or nulls)
        // without waiting for setApplication.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 is still covered, because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.application is accepted; any other id returns false. A value that is not a
        // TeleApplication throws ClassCastException at the cast.
        if (com.alravan.frapp.BR.application == variableId) {
            setApplication((TeleApplication) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setApplication(TeleApplication Application) {
        this.mApplication = Application;
        synchronized(this) {
            // OR keeps a pending 0x2, so a queued full rebind is not lost when the variable
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.application);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setApplication that runs
            // during binding sets a fresh bit and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String teleprojectTitle = null;
        TeleApplication application = mApplication;
        String teleprojectBrandAssetUrl = null;
        String teleprojectBrandName = null;

        // Each link of application → teleproject → brand is null-checked, and a null leaves the
        // later strings null. For example, a project with no brand shows its title but gets a null
        // name and a null image URL.
        if ((dirtyFlags & 0x3L) != 0) {
                TeleProject teleproject = null;
                if (application != null) {
                    teleproject = application.getTeleproject();
                }
                Brand teleprojectBrand = null;
                if (teleproject != null) {
                    teleprojectTitle = teleproject.getTitle();
                    teleprojectBrand = teleproject.getBrand();
                }
                if (teleprojectBrand != null) {
                    teleprojectBrandName = teleprojectBrand.getName();
                    teleprojectBrandAssetUrl = teleprojectBrand.getAsseturl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, teleprojectBrandName);
            // The URL is passed through even when null, with a null third argument.
            HomeBindingsKt.loadImageWithFallback(this.avatarImage, teleprojectBrandAssetUrl, null);
            TextViewBindingAdapter.setText(this.dateText, teleprojectTitle);
        }
    }
}

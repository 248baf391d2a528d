/*
 * Binds a TeleApplication to a list item that shows the brand name and image, the project title,
 * and a status line counting the calls made. Views are mapped into a six-slot array. The root card
 * is kept in mboundView0 because the superclass constructor takes no argument for it.
 * setApplication sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings consumes both
 * under this object's lock. Inside executeBindings, bits 0x4 and 0x8 are added to the local copy
 * only, to choose between the fixed "no calls" text and a plural string.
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
import com.alravan.frapp.models.Brand;
import com.alravan.frapp.models.TeleApplication;
import com.alravan.frapp.models.TeleProject;
import com.alravan.frapp.ui.home.HomeBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProjectCallsBinding extends TeleApplicationItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        // badge_icon gets slot 5 so it is found by id; nothing in this class binds data to it.
        views.put(R.id.badge_icon, 5);
    }

    /**
     * Root card view, held here because no superclass field receives it; only its tag is cleared.
     */
    private final MaterialCardView mboundView0;

    private long mDirtyFlags = -1L;

    public ProjectCallsBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProjectCallsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Since executeBindings masks with 0x3, this refreshes every
                // view, just as a variable change does.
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
        // Only BR.application is handled; other ids return false without touching state.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeleApplication application = mApplication;
        String teleprojectTitle = null;
        // calls stays 0 when the application is null, which sends the status line to the "No calls
        // done" branch.
        int calls = 0;
        boolean hasCalls = false;
        String brandLogoUrl = null;
        String brandName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            TeleProject teleproject = null;
            if (application != null) {
                calls = application.getCallsCount();
                teleproject = application.getTeleproject();
            }
            // A zero count and a negative count both count as no calls.
            hasCalls = calls > 0;
            if (hasCalls) {
                // These bits live only in the local dirtyFlags and are never written back to
                // mDirtyFlags.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            Brand brand = null;
            if (teleproject != null) {
                teleprojectTitle = teleproject.getTitle();
                brand = teleproject.getBrand();
            }
            if (brand != null) {
                brandName = brand.getName();
                brandLogoUrl = brand.getAsseturl();
            }
        }
        String callsText = null;
        if ((dirtyFlags & 0x8L) != 0) {
            // Built only when there are calls. For calls = 3, it picks the calls_string plural
            // entry for quantity 3 and substitutes 3. The resources come from statusText, so the
            // locale follows that view's context.
            callsText = this.statusText.getResources().getQuantityString(R.plurals.calls_string, calls, Integer.valueOf(calls));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no calls, the fixed English text replaces the plural. Otherwise the string
            // built above stands.
            if (!hasCalls) {
                callsText = "No calls done";
            }
        }
        else {
            // Reached only when neither 0x1 nor 0x2 is set; the view writes below are then skipped
            // too.
            callsText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The brand name goes into nameText and the calls line into statusText.
            TextViewBindingAdapter.setText(this.nameText, brandName);
            HomeBindingsKt.loadImageWithFallback(this.avatarImage, brandLogoUrl, null);
            TextViewBindingAdapter.setText(this.statusText, callsText);
            TextViewBindingAdapter.setText(this.dateText, teleprojectTitle);
        }
    }
}

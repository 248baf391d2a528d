/*
 * Binds a banner layout whose icon, title and subtitle views are looked up by id and passed to the
 * superclass as fields. It declares no data variables, so a binding pass does nothing but clear
 * the dirty state. Construction maps the root into a four-slot view array, hands the slots to the
 * superclass, tags the root and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class BannerBinding extends NoJobsSendEmailCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root
        // layout, so the id-mapped slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_banner, 1);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    private long mDirtyFlags = -1L;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root at slot 0 plus the three id-mapped views at 1 to 3; it
        // must be at least the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BannerBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings pass resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every variable id is rejected and callers get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flags so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}

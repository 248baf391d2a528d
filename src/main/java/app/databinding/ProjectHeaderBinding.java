/*
 * Binds a TeleProject to a card of five views: the project's title, its payout, the brand name and
 * the brand image. setProject stores the project, sets dirty bit 1 and schedules a rebind.
 * invalidateAll sets bit 2 instead, so the first pass after construction also runs.
 * executeBindings takes and clears the flags under the object's lock, then reads the project and
 * its brand null-safely and writes the values into the views, leaving a value null where the
 * project or brand is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProjectHeaderBinding extends TeleProjectCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProjectHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a five-slot array from the root, and the private constructor reads it
        // by index; there are no includes and no views located only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProjectHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.avatar.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        // The view tags are cleared once their views are captured, and setRootTag then ties the
        // root view to this binding.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped, but executeBindings
            // tests both bits with one mask and so still does a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.project is accepted; any other id leaves the state untouched and returns false.
        if (com.alravan.frapp.BR.project == variableId) {
            setProject((com.alravan.frapp.models.TeleProject) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProject(com.alravan.frapp.models.TeleProject Project) {
        this.project = Project;
        synchronized(this) {
            // OR keeps bit 2 if a pass from invalidateAll is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.project);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alravan.frapp.models.TeleProject project = this.project;
        java.lang.String projectBrandName = null;
        java.lang.String projectBrandAsseturl = null;
        java.lang.String projectPayout = null;
        com.alravan.frapp.models.Brand projectBrand = null;
        java.lang.String projectTitle = null;

        // Mask 3 covers bit 1 (setProject) and bit 2 (invalidateAll). For example, a setProject
        // after a finished bind leaves flags at 1, 1 & 3 = 1, and every view is rewritten.
        if ((dirtyFlags & 3L) != 0) {
            if (project != null) {
                // read project.brand
                projectBrand = project.getBrand();
                // read project.title
                projectTitle = project.getTitle();
                // read project.payout
                projectPayout = project.getPayout();
            }


            // The brand is checked on its own, so a project without a brand still shows its title
            // and payout while the brand name and image URL stay null.
            if (projectBrand != null) {
                // read project.brand.name
                projectBrandName = projectBrand.getName();
                // read project.brand.asseturl
                projectBrandAsseturl = projectBrand.getAsseturl();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, projectTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, projectPayout);
            com.alravan.frapp.ui.home.HomeBindingsKt.loadImageWithFallback(this.avatar, projectBrandAsseturl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, projectBrandName);
        }
    }
}

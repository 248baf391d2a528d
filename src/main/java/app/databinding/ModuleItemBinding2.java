/*
 * Wraps a training-module cell: a MaterialCardView root containing an icon, a title, a subtitle, a
 * spacer, an expandable ConstraintLayout with quiz and mock-audio rows (each with a bullet image
 * and a title), and an end icon. The constructor maps eleven slots into typed superclass fields
 * and requests one bind. Nothing is observed or bound, so executeBindings only clears the pending
 * flag and the views keep whatever state other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public class ModuleItemBinding2 extends TrainingModuleCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_icon,1);
        sViewsWithIds.put(R.id.module_title,2);
        sViewsWithIds.put(R.id.module_subtitle,3);
        sViewsWithIds.put(R.id.space,4);
        sViewsWithIds.put(R.id.expandable_layout,5);
        sViewsWithIds.put(R.id.quiz_bullet,6);
        sViewsWithIds.put(R.id.quiz_title,7);
        sViewsWithIds.put(R.id.mock_audio_bullet,8);
        sViewsWithIds.put(R.id.mock_audio_title,9);
        sViewsWithIds.put(R.id.end_icon,10);
    }

    public ModuleItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ModuleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order: the end icon (10), the
        // expandable layout (5), the card (0), the mock-audio bullet and title (8, 9), the module
        // icon, subtitle and title (1, 3, 2), the quiz bullet and title (6, 7), and then the space
        // (4).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[5], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (Space) bindings[4]);
        this.mDirtyFlags = -1;
        // The card is slot 0, the root, which is not in sViewsWithIds; its tag is cleared once
        // mapping has located it.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, a change reported for any field is refused and never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds a training test cell, pushing the test's title and subtitle into two text views.
 * setTrainingTest stores the test, sets bit 0x1, notifies observers and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. It reads
 * both strings only when a bit is set and the test is non-null, then writes both views whenever a
 * bit was set, so a null test clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.TrainingTest;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TrainingTestItemBinding extends CellTrainingTestBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();

        // Ids take slots 3 to 9. Slot 0 is the root, and slots 1 and 2 are the two data-bound text
        // views located without id entries, so ten slots are needed.
        viewIdMap.put(R.id.test_heading, 3);
        viewIdMap.put(R.id.test_subtitle, 4);
        viewIdMap.put(R.id.redo_card, 5);
        viewIdMap.put(R.id.redo_title, 6);
        viewIdMap.put(R.id.test_card, 7);
        viewIdMap.put(R.id.module_icon, 8);
        viewIdMap.put(R.id.end_icon, 9);
    }

    public TrainingTestItemBinding(
            DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private TrainingTestItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slots are handed to the parent in its own parameter order. Slots 1 and 2 become the two
        // text views that executeBindings writes.
        super(
                bindingComponent, root, 0,
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[8],
                (MaterialCardView) bindings[5],
                (AppCompatTextView) bindings[6],
                (MaterialCardView) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // These two text views were located without ids, so their tags are cleared just like the
        // root's.
        titleText.setTag(null);
        statusText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.trainingTest == variableId) {
            setTrainingTest((TrainingTest) variable);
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
    public void setTrainingTest(TrainingTest trainingTest) {
        this.trainingTest = trainingTest;

        // Setting the bit under the lock that executeBindings uses keeps a test set during a
        // rebind flagged for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(10);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }

        TrainingTest variable = this.trainingTest;
        // Mask 0x3 covers bits 0x1 and 0x2. For example, flags of 0x2 after construction with no
        // test set leave both strings null, and the views are still written.
        long bit = dirtyFlags & 0x3L;

        String title;
        String subTitle;

        // The getters are called only when a bit is set; a null test falls through to null
        // strings.
        if (bit != 0 && variable != null) {
            title = variable.getTitle();
            subTitle = variable.getSubtitle();
        } else {
            title = null;
            subTitle = null;
        }

        // Writes are skipped when no bit is set, so a pass with no change keeps the current text.
        if (bit != 0) {
            TextViewBindingAdapter.setText(statusText, title);
            TextViewBindingAdapter.setText(titleText, subTitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

}

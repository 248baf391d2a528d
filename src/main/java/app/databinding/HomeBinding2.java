/*
 * Binding for a bonus section with seven day icons, a spinner, and daily, weekly and monthly
 * blocks, each holding a date, an earnings text, a slider and a minutes text. The constructor
 * locates 29 views and passes all but the root to the parent binding. setHome receives a
 * CombinedHome, yet executeBindings writes no view and only clears the dirty flags. The binding's
 * own state is therefore just the pending flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.CombinedHome;

public class HomeBinding2 extends CellTringHomeBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Each entry maps a view id to its index in the 29-slot bindings array. Indexes 0 and 1
        // are absent, so those two views are located by binding tags rather than by ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_one_icon, 2);
        sViewsWithIds.put(R.id.day_two_icon, 3);
        sViewsWithIds.put(R.id.day_three_icon, 4);
        sViewsWithIds.put(R.id.day_four_icon, 5);
        sViewsWithIds.put(R.id.day_five_icon, 6);
        sViewsWithIds.put(R.id.day_six_icon, 7);
        sViewsWithIds.put(R.id.day_seven_icon, 8);
        sViewsWithIds.put(R.id.section_title, 9);
        sViewsWithIds.put(R.id.spinner_layout, 10);
        sViewsWithIds.put(R.id.bonus_spinner, 11);
        sViewsWithIds.put(R.id.main_card, 12);
        sViewsWithIds.put(R.id.daily_date, 13);
        sViewsWithIds.put(R.id.daily_earnings, 14);
        sViewsWithIds.put(R.id.daily_progress_bar, 15);
        sViewsWithIds.put(R.id.daily_mins, 16);
        sViewsWithIds.put(R.id.weekly_progress_layout, 17);
        sViewsWithIds.put(R.id.weekly_title, 18);
        sViewsWithIds.put(R.id.weekly_date, 19);
        sViewsWithIds.put(R.id.weekly_earnings, 20);
        sViewsWithIds.put(R.id.weekly_progress_bar, 21);
        sViewsWithIds.put(R.id.weekly_mins, 22);
        sViewsWithIds.put(R.id.monthly_progress_layout, 23);
        sViewsWithIds.put(R.id.monthly_title, 24);
        sViewsWithIds.put(R.id.monthly_date, 25);
        sViewsWithIds.put(R.id.monthly_earnings, 26);
        sViewsWithIds.put(R.id.monthly_progress_bar, 27);
        sViewsWithIds.put(R.id.monthly_mins, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest index in sViewsWithIds (28), so every mapped view has a
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of index order. Each cast must match the view type actually
        // found at that slot, or building the binding fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (com.google.android.material.slider.Slider) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (com.google.android.material.slider.Slider) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (com.google.android.material.slider.Slider) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        // The tags are cleared once mapping no longer needs them.
        this.amountLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHome(@Nullable CombinedHome home) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the home variable id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (com.alravan.frapp.BR.home == variableId) {
            setHome((com.alravan.frapp.models.CombinedHome) variable);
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
        synchronized(this) {
                // No expressions are bound, so a pass only clears every flag. After it,
                // hasPendingBindings reports false until invalidateAll sets 0x2 again.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with those in executeBindings and invalidateAll, so the long flag is
        // never read while another thread is halfway through writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value. Any nonzero
                // value is enough for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

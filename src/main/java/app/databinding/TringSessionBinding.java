/*
 * Concrete binding for a session statistics bottom sheet: it maps 25 views into its parent's
 * fields and keeps the root layout, but binds no data. setViewModel stores nothing, and
 * executeBindings only clears dirtyFlags, so a rebind leaves the views unchanged. The dirty flag
 * still drives hasPendingBindings: it starts at -1, becomes 0x2 in invalidateAll, and returns to 0
 * on the next executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.session.SessionViewModel;

public class TringSessionBinding extends SessionStatsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Every view is reached by id through this table, at indices 1 to 24; index 0 is left for
        // the root.
        VIEW_IDS.put(R.id.guide_view, 1);
        VIEW_IDS.put(R.id.illustration, 2);
        VIEW_IDS.put(R.id.main_card_layout, 3);
        VIEW_IDS.put(androidx.lifecycle.extensions.R.id.title, 4);
        VIEW_IDS.put(R.id.session_time_icon, 5);
        VIEW_IDS.put(R.id.session_time_value, 6);
        VIEW_IDS.put(R.id.session_time_text, 7);
        VIEW_IDS.put(R.id.break_time_icon, 8);
        VIEW_IDS.put(R.id.break_time_value, 9);
        VIEW_IDS.put(R.id.break_time_text, 10);
        VIEW_IDS.put(R.id.mins_spoken_icon, 11);
        VIEW_IDS.put(R.id.mins_spoken_value, 12);
        VIEW_IDS.put(R.id.mins_spoken_text, 13);
        VIEW_IDS.put(R.id.total_breaks_icon, 14);
        VIEW_IDS.put(R.id.total_breaks_value, 15);
        VIEW_IDS.put(R.id.total_breaks_text, 16);
        VIEW_IDS.put(R.id.calls_connected_icon, 17);
        VIEW_IDS.put(R.id.calls_connected_value, 18);
        VIEW_IDS.put(R.id.calls_connected_text, 19);
        VIEW_IDS.put(R.id.calls_attempted_icon, 20);
        VIEW_IDS.put(R.id.calls_attempted_value, 21);
        VIEW_IDS.put(R.id.calls_attempted_text, 22);
        VIEW_IDS.put(R.id.submit_button, 23);
        VIEW_IDS.put(R.id.close_button, 24);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings pass.
     */
    private long dirtyFlags = -1L;

    public TringSessionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: the root at index 0 plus the 24 ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25,
                INCLUDES, VIEW_IDS));
    }

    /**
     * The view model is accepted and dropped, so setVariable with BR.viewModel still returns true
     * but changes nothing on screen.
     */
    @Override
    public void setViewModel(@Nullable SessionViewModel viewModel) {
//empty implementation
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same instance lock used by hasPendingBindings and
        // invalidateAll, so those calls never see a half-finished update.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // 0x2 is the full rebind bit; it makes hasPendingBindings() report pending work after construction.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    /**
     * The casts hand views to the parent by bindings index in the parent constructor's parameter
     * order, which differs from VIEW_IDS order. For example, bindings[8], the break time icon,
     * comes first, and bindings[4], the title, comes near the end.
     */
    private TringSessionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                Object[] bindings) {
        // 0 local fields, as nothing is observed; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView)bindings[8]
                , (AppCompatTextView)bindings[10]
                , (AppCompatTextView)bindings[9]
                , (AppCompatImageView)bindings[20]
                , (AppCompatTextView)bindings[22]
                , (AppCompatTextView)bindings[21]
                , (AppCompatImageView)bindings[17]
                , (AppCompatTextView)bindings[19]
                , (AppCompatTextView)bindings[18]
                , (AppCompatImageView)bindings[24]
                , (View) bindings[1]
                , (AppCompatImageView)bindings[2]
                , (ConstraintLayout)bindings[3]
                , (AppCompatImageView)bindings[11]
                , (AppCompatTextView)bindings[13]
                , (AppCompatTextView)bindings[12]
                , (AppCompatImageView)bindings[5]
                , (AppCompatTextView)bindings[7]
                , (AppCompatTextView)bindings[6]
                , (MaterialButton)bindings[23]
                , (AppCompatTextView)bindings[4]
                , (AppCompatImageView)bindings[14]
                , (AppCompatTextView)bindings[16]
                , (AppCompatTextView)bindings[15]
        );
        // Index 0 is the root view; it is kept here rather than passed to the parent constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);


        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((SessionViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}

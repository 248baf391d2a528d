/*
 * Binds the script-practice info screen. It maps the layout's views into an array, passes them to
 * the base class, and wires one click on cardView to the view model's navigate call. Pending work
 * is a bit mask, mDirtyFlags, guarded by the instance lock. invalidateAll and setViewModel set
 * bits and request a rebind, and executeBindings takes and clears the mask before acting on it.
 * The click listener reads the current viewModel at click time, so clicks follow whichever model
 * was set last and do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoViewModel;

import listeners.ClickHandler;

public class InteractiveScriptPracticeInfoBindingImpl extends InteractiveScriptPracticeInfoBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_blue_toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.customer_info_title, 6);
        sViewsWithIds.put(R.id.lead_info_recyclerview, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
        sViewsWithIds.put(R.id.button_text, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;

    public InteractiveScriptPracticeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slots 0 to 9, up to the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    private InteractiveScriptPracticeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is observed and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[3]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (MaterialCardView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[5]
            , (AppBarLayout) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the lookup tags on the card and root now that both views are held in fields.
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick; with a single listener it
        // is not checked there.
        mCallback1 = new ClickHandler(this, 1);
        // Makes the first executeBindings attach the card's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the bit executeBindings tests before
                // attaching the card listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the lock keeps this read in step with writers on
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for any other id nothing changes and false tells the
        // caller the variable was not used here.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((InteractiveScriptPracticeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InteractiveScriptPracticeInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings clears without changing a view; a new model still
            // takes effect because the click handler reads the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            // Copies and zeroes the mask under the lock, so bits set while binding runs stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, so cardView gets mCallback1. After only a
        // setViewModel the mask is 0x1, and 0x1 & 0x2 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads the field once, so the null test and the call use the same reference.
        InteractiveScriptPracticeInfoViewModel viewModel = this.viewModel;

        // The flag is true when a model is present.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click before any model is set, or after it is set to null, is ignored.
            viewModel.navigate();
        }
    }
}

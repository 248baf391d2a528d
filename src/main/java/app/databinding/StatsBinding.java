/*
 * Binds a stats header card that holds a title view and a RecyclerView. It declares no variables.
 * The constructor maps three views, passes the title and list to the superclass, keeps the root
 * card, and schedules one rebind. executeBindings only clears the dirty flag, so this binding
 * writes no content to the title or the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public class StatsBinding extends RecyclerHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        // The title and list are located by id in slots 1 and 2. Slot 0 is the root card, which
        // makes the count of 3 passed to mapBindings.
        views.put(R.id.stats_title, 1);
        views.put(R.id.stats_recyclerview, 2);
    }

    /**
     * Root card, kept because the superclass constructor takes only the list and the title.
     */
    private final MaterialCardView mboundView0;

    private long mDirtyFlags = -1L;

    public StatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; with no variables, there are no
                // per-variable bits.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a QueryObject's title and description to two text views on a card; a caret image is
 * located by id but never written. setQuery stores the object, sets dirty bit 1, notifies property
 * id 10 and schedules a rebind. invalidateAll sets bit 2. executeBindings clears the flags under
 * lock and writes both strings, or null for both when no query is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.QueryObject;

public class QueryItemBinding extends QueryCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root card has no field in the parent, so it is held here; its only use is clearing its
     * tag.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The caret has an id but no binding expression, so this map tells mapBindings to put it
        // in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caret, 3);
    }

    public QueryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has four slots: 0 for the root card, 1 and 2 for the text views and 3 for the
        // caret.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QueryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues the first bind only after all view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; executeBindings treats it the same as bit 1.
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
        // Any id other than BR.query returns false and changes nothing.
        if (com.alravan.frapp.BR.query == variableId) {
            setQuery((QueryObject) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuery(@Nullable QueryObject Query) {
        this.query = Query;
        synchronized (this) {
            // OR keeps any bit already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // The property is notified by the literal id 10, not a BR constant.
        notifyPropertyChanged(10);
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
            // The snapshot is taken and cleared under the lock, so a concurrent setQuery sets bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alravan.frapp.models.QueryObject query = this.query;
        java.lang.String queryTitle = null;
        java.lang.String queryDescription = null;

        // Mask 3 = bit 1 | bit 2. After setQuery(null), flags are 1, the block runs, and both
        // texts are set to null, which clears the old query's text.
        if ((dirtyFlags & 3L) != 0) {
            if (query != null) {
                // read query.title
                queryTitle = query.getTitle();
                // read query.description
                queryDescription = query.getDescription();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, queryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, queryDescription);
        }
    }
}

/*
 * Holds references to the seven views of a dialog layout: root, illustration, card layout, title,
 * subtitle, join button and close button. It declares no variables and no binding expressions, so
 * a binding pass only clears the dirty mask and this class never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;

public class JoinDialogBinding extends ImageActionBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * fill slots 1 to 6.
     */
    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.illustration, 1);
        sViewsWithIds.put(R.id.main_card_layout, 2);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.join_button, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public JoinDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        // 7 covers the root plus the six mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private JoinDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // The arguments follow the superclass constructor's order rather than slot order, so each
        // cast has to stay paired with the slot given to that view in the static map.
        super(bindingComponent, view, 0, (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[1], (MaterialButton)bindings[5], (ConstraintLayout)bindings[2], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // With nothing to update, clearing the mask is the whole pass, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value makes hasPendingBindings report true until the next pass clears
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled even though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Concrete binding for a sheet with a title and two buttons; it has no variables and observes
 * nothing. The constructor maps the views, hands them to the superclass and calls invalidateAll.
 * executeBindings only clears the dirty flag, so this binding's work is giving typed access to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.extensions.R;

public class PhotoOptionsBindingImpl extends ImageChooserBottomSheetBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.alravan.frapp.R.id.camera_button, 2);
        sViewsWithIds.put(com.alravan.frapp.R.id.gallery_button, 3);
    }

    private final ConstraintLayout root;
    private long mDirtyFlags;

    public PhotoOptionsBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Four slots: 0 is the root layout, 1 the title, 2 the camera button and 3 the gallery
        // button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PhotoOptionsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // The superclass takes the camera button, the gallery button and then the title, so the
        // slots are passed in the order 2, 3, 1.
        super(bindingComponent, view, 0 // localFieldCount
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The single bit only marks pending work; hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldCount is 0, so no observable is ever registered to report back here.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // With nothing bound, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Concrete binding for a card holding an animation view and a time text, with no variables and
 * nothing observed. The card itself is the root, so no separate root field is kept. invalidateAll
 * marks work as pending, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class TimerBindingImpl extends LottieCardBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_timer, 1);
        sViewsWithIds.put(R.id.time_left_text, 2);
    }

    private long mDirtyFlags;

    public TimerBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Three slots: 0 is the card root, 1 the LottieAnimationView and 2 the time text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TimerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // The root card in slot 0 is passed last, as the superclass's cardView.
        super(bindingComponent, view, 0 // localFieldCount
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        this.mDirtyFlags = -1L;
        // The card is both the root and a named view, so it is reached through cardView.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value marks pending work; executeBindings tests no bit.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With localFieldCount 0 nothing is registered, so no field change reaches this method.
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
}

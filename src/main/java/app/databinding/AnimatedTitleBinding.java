/*
 * Binds an Integer count and a String label onto a text view and a Lottie animation view under a
 * ConstraintLayout root. Each setter stores its value, sets its own bit in mDirtyFlags (1 for
 * count, 2 for label), notifies observers and requests a rebind. executeBindings later takes and
 * clears the mask under the object lock and refreshes only the views whose inputs changed.
 * invalidateAll sets bit 4, which both update masks (5 and 6) include, so the first pass after
 * construction writes both views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alravan.frapp.ui.home.HomeBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnimatedTitleBinding extends LottieAnimationBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AnimatedTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        // The count 3 matches the slots the private constructor reads: root at 0, animation view
        // at 1, text view at 2. No includes or id map are given.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AnimatedTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Zero observed fields are declared, which is why onFieldChange has nothing to route and
        // returns false.
        super(bindingComponent, view, 0, (AppCompatTextView)bindings[2], (LottieAnimationView)bindings[1]);
        messageText.setTag(null);
        animationView.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 mask with 4 before any binding pass runs.
        invalidateAll();
    }

    public void setCount(Integer Count) {
        this.count = Count;
        // The bit is set under the lock before requestRebind, so the pass it schedules sees it
        // when it reads the mask under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.count);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.label);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.count == variableId) {
            // A value that is not an Integer makes this cast throw; an unknown id returns false so
            // the caller knows it was not handled.
            setCount((java.lang.Integer) variable);
        }
        else if (com.alravan.frapp.BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer countValue = count;
        String text = label;
        int animationCount = 0;
        // 5 is the count bit plus the invalidate bit. After only setLabel the mask is 2: 5 & 2 is
        // 0, so the animation is not replayed, while 6 & 2 is 2, so the text is rewritten.
        long countDirty = 5L & dirtyFlags;
        if (countDirty != 0L)
        {
            // safeUnbox gives 0 for a null count.
            animationCount = ViewDataBinding.safeUnbox(countValue);
        }
        if ((6L & dirtyFlags) != 0L)
        {
            TextViewBindingAdapter.setText(messageText, text);
        }
        if (countDirty != 0L)
        {
            HomeBindingsKt.playAnimation(animationView, animationCount, true);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}

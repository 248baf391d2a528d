/*
 * Binds a bottom sheet of script navigation buttons whose card, when clicked, asks the view model
 * to refresh the task status. No view content depends on data. The only binding is the click
 * listener, attached when executeBindings sees the invalidate-all bit, and the click reads the
 * current view model at click time. Dirty flags are set under the instance lock, then taken and
 * cleared in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel;

import listeners.ClickHandler;

public class InteractiveScriptNavigationBindingImpl extends ScriptButtonBottomSheetBinding implements ClickHandler.Listener {

    /**
     * There are no included layouts. Three views are found by id in slots 2 to 4, while slots 0
     * and 1 are the tagged container and card.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.redial_text, 3);
        sViewsWithIds.put(R.id.buttons_recyclerview, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public InteractiveScriptNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the root's view tree for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractiveScriptNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so onFieldChange never has work to do and returns
        // false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.container.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Sets the invalidate-all bit, so the first bind attaches the card's click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener. setViewModel's bit 0x1 alone binds nothing, since
        // the click handler reads the view model itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.card.setOnClickListener(mCallback);
        }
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

    /**
     * Assigns rather than ORs the flags, because 0x2 alone already runs all of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((InteractiveScriptNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and requests a rebind; in executeBindings, bit 0x1 alone leaves the views
     * untouched.
     */
    @Override
    public void setViewModel(InteractiveScriptNavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * sourceView is ignored because id 1 is the only callback; with no view model set, a card
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceView, android.view.View callbackArg_0) {
        com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshTaskStatus();
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

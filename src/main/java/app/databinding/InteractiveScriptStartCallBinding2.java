/*
 * Drives the start-call screen from an InteractiveScriptStartCallViewModel: the stop card is shown
 * only while the view model's nodes-and-edges LiveData holds a value, and both cards forward
 * clicks to the view model. setViewModel, invalidateAll and changes of that LiveData each set a
 * bit in mDirtyFlags and request a rebind. executeBindings reads and clears those bits,
 * re-registers the LiveData observer and applies visibility and listeners. Each ClickHandler is
 * built with this binding as listener and an id, and _internalCallbackOnClick branches on that id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.models.NodesAndEdges;
import com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallViewModel;
import listeners.ClickHandler;

public class InteractiveScriptStartCallBinding2 extends InteractiveScriptStartCallBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout ids are mapped to slots 3 to 14. Slots 0 to 2 are left out because the
        // constructor reads the root and the two MaterialCardView entries from them directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.app_blue_toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.caller_cue_layout, 6);
        sViewsWithIds.put(R.id.caller_cue_text, 7);
        sViewsWithIds.put(R.id.call_animation, 8);
        sViewsWithIds.put(R.id.customer_info_text, 9);
        sViewsWithIds.put(R.id.customer_info_recyclerview, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.start_call_text, 12);
        sViewsWithIds.put(R.id.animationView, 13);
        sViewsWithIds.put(R.id.next_call_text, 14);

    }

    private final CoordinatorLayout mboundView0;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 1 marks a change in the nodes-and-edges LiveData, bit 2 a new view model, and bit 4 a
     * full invalidation, which is also the only bit that attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public InteractiveScriptStartCallBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, 0 to 14, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InteractiveScriptStartCallBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.startCard.setTag(null);
        this.stopCard.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Id 1 (mCallback2, placed on stopCard) is handled by case 1, which calls selectInputNode.
        // Id 2 (mCallback3, placed on startCard) is handled by case 2, which calls startCall.
        mCallback3 = new ClickHandler(this, 2);
        // Setting bit 4 here makes the first executeBindings attach both listeners and compute the
        // stop card's visibility.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings. The unchecked cast
                // relies on that being the only registration under this id.
                return onChangeNodes(
                        (MutableLiveData<NodesAndEdges>) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeNodes(MutableLiveData<NodesAndEdges> Nodes, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, and a true result is what lets the base
        // class schedule a rebind. Any other id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable this layout does not declare, so the caller can tell the
        // value was not applied.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((InteractiveScriptStartCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InteractiveScriptStartCallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone still passes mask 7 in executeBindings, so a new view model has its
            // LiveData re-read and re-registered on the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock. Changes that arrive during this
            // pass set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardVisibilityInviewModelNodesV1 = 0;
        InteractiveScriptStartCallViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7) != 0) {

            // A null view model gives a null LiveData. Registering null under id 0 drops the
            // observer left over from an earlier view model.
            LiveData<NodesAndEdges> viewModelNodes = viewModel != null ? viewModel.getNodesAndEdges() : null;
            // update LiveData<NodesAndEdges> for viewModel.nodesAndEdges
            updateLiveDataRegistration(0, viewModelNodes);

            NodesAndEdges viewModelNodesValue = viewModelNodes != null ? viewModelNodes.getValue() : null;
            boolean viewModelNodesNonNull0 = (viewModelNodesValue != null);

            if ((dirtyFlags & 7) != 0) {
                if (viewModelNodesNonNull0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // A null view model, a null LiveData or a null value all give GONE. Only a present
            // NodesAndEdges value makes the stop card VISIBLE.
            cardVisibilityInviewModelNodesV1 = (viewModelNodesNonNull0) ? android.view.View.VISIBLE : android.view.View.GONE;

        }
        // Only a full invalidation reaches this block, so listeners are attached once rather than
        // on every LiveData change. For example, flags 1 give 1 & 4 = 0 and skip it.
        if ((dirtyFlags & 4) != 0) {
            this.startCard.setOnClickListener(mCallback3);
            this.stopCard.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            this.stopCard.setVisibility(cardVisibilityInviewModelNodesV1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                InteractiveScriptStartCallViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // The view model is read at click time, so a click before setViewModel, or after
                // the view model is set to null, does nothing.
                if (viewModelJavaLangObjectNull2) {
                    viewModel.startCall();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                InteractiveScriptStartCallViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.selectInputNode();
                }
                break;
            }
        }
    }
}

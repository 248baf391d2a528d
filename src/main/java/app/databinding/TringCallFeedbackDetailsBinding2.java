/*
 * Binds a call-feedback details screen to its view model. The icon view shows a pause or play
 * drawable depending on the playing LiveData, and a click on it calls emitTrigger on the view
 * model. The dirty bits follow this pattern: 1 means the playing value changed, 2 means a new view
 * model, and 4 means a full invalidation. executeBindings snapshots and clears them under the
 * lock. The click listener is attached only on passes that carry bit 4, while the drawable is
 * refreshed on any pending bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import listeners.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsViewModel;

public class TringCallFeedbackDetailsBinding2 extends TringCallFeedbackDetailsBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * A ClickHandler with source id 1 that routes clicks back to _internalCallbackOnClick; it is
     * created once and reused for every bind.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar,2);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title,3);
        sViewsWithIds.put(R.id.subtitle,4);
        sViewsWithIds.put(R.id.player_layout,5);
        sViewsWithIds.put(R.id.seek_bar,6);
        sViewsWithIds.put(R.id.divider,7);
        sViewsWithIds.put(R.id.feedback_recyclerview,8);
    }

    public TringCallFeedbackDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the seven ids in sViewsWithIds, plus the root (0) and the icon view (1).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TringCallFeedbackDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, slot 0, which holds the playing LiveData.
        super(bindingComponent, root, 1, (View) bindings[7], (RecyclerView) bindings[8], (AppCompatImageView) bindings[1], (MaterialCardView) bindings[5], (AppCompatSeekBar) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // iconView is slot 1 and is not in sViewsWithIds; its tag is cleared after mapping.
        this.iconView.setTag(null);
        setRootTag(root);
        // The final callback is assigned before invalidateAll requests the first bind, because
        // that bind (bit 4) is the one that attaches it to the icon.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 4 rather than ORing, replacing any pending bits; 4 alone still passes
            // the mask-7 test, so the drawable is recomputed too.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TringCallFeedbackDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the playing LiveData, is observed; any other field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((MutableLiveData) object, fieldId);
    }

    private boolean onChangeData(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // A fieldId of 0 sets bit 1 and returns true so that a rebind follows; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TringCallFeedbackDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The bit set above makes the next executeBindings fetch the playing LiveData from the new
        // model.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean data = null;
        Drawable drawableLeft = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The copy and clear happen together under the lock, so a change arriving mid-bind
            // sets fresh bits for another pass.
            this.mDirtyFlags = 0;
        }
        TringCallFeedbackDetailsViewModel viewModel = this.viewModel;
        if ((7 & dirtyFlags) != 0) {
            LiveData<Boolean> data2 = viewModel != null ? viewModel.getPlaying() : null;
            // Registration in slot 0 follows the current model's LiveData on each pass, and null
            // is registered when there is no model.
            updateLiveDataRegistration(0, data2);
            // With no model, no LiveData or a null value, the result is false, so the play icon is
            // shown.
            boolean isPlaying = ViewDataBinding.safeUnbox((Boolean) (data2 != null ? data2.getValue() : data));
            if ((dirtyFlags & 7) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // For example, when playing is true the icon's context loads ic_pause, and when it is
            // false it loads ic_play_arrow.
            drawableLeft = isPlaying ? AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_pause) : AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_play_arrow);
        }
        // Only bit 4 attaches the listener, so a new view model or a playing change leaves the
        // existing listener in place.
        if ((4 & dirtyFlags) != 0) {
            this.iconView.setOnClickListener(this.mCallback);
        }
        if ((7 & dirtyFlags) != 0) {
            HomeBindingsKt.setImageDrawable(this.iconView, drawableLeft);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TringCallFeedbackDetailsViewModel tringCallFeedbackDetailsViewModel = this.viewModel;
        // A click that arrives before a view model is set does nothing.
        boolean viewModelNotNull = tringCallFeedbackDetailsViewModel != null;
        if (viewModelNotNull) {
            tringCallFeedbackDetailsViewModel.emitTrigger();
        }
    }
}

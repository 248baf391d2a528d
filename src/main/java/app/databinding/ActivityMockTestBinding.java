/*
 * Binds the mock-test screen to its view model, watching three LiveData values and routing three
 * button clicks back to the model. executeBindings turns busy into the record button icon, and the
 * question from formData into the question text. It turns uploading into the enabled state of the
 * forward and rewind buttons and the visibility of the forward button. Each LiveData has its own
 * observer slot, and a change sets only that slot's dirty bit, so the next bind recomputes only
 * the dependent views. Setting a new view model or calling invalidateAll dirties every group and
 * re-registers all three observers.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alravan.frapp.R;
import com.alravan.frapp.models.MockFormData;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityMockTestBinding extends TringMockTestBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Bits 0-2 track the three LiveData fields, bit 3 the view model, bit 4 a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Click callbacks with ids 1 to 3; the id decides which view model method
     * _internalCallbackOnClick calls.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id record_button maps to slot 7, which the constructor passes as recordCard. The
        // recordButton field comes from slot 2, which has no id entry here.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.record_button, 7);
        sViewsWithIds.put(R.id.timer, 8);
        sViewsWithIds.put(R.id.record_icon, 9);
        sViewsWithIds.put(R.id.record_border, 10);
        sViewsWithIds.put(R.id.player_layout, 11);
        sViewsWithIds.put(R.id.seek_bar, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.bottom_divider, 14);
    }

    public ActivityMockTestBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMockTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the three LiveData slots that
        // updateLiveDataRegistration fills in executeBindings.
        super(bindingComponent, root, 3, (View) bindings[14], (ConstraintLayout) bindings[13], (MaterialButton) bindings[4], (MaterialButton) bindings[3], (FloatingActionButton) bindings[2], (ConstraintLayout) bindings[11], (ProgressBar) bindings[6], (AppCompatTextView) bindings[1], (MaterialCardView) bindings[10], (MaterialCardView) bindings[7], (AppCompatImageView) bindings[9], (AppCompatSeekBar) bindings[12], (Chronometer) bindings[8], (View) bindings[5]);
        this.forwardButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewindButton.setTag(null);
        this.recordButton.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        // Sets only the full-rebind bit 0x10, which is part of all three group masks, so the first
        // pass computes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setViewModel(TringMockTestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 (value 8) is in every group mask, so the next bind re-reads all three LiveData
            // from the new model and moves the observers to them.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.tring.tringMockTest.TringMockTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds busy, 1 formData
        // and 2 uploading. Returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onPlayingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onFormDataChanged((MutableLiveData<MockFormData>) object, fieldId);
            case 2:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onPlayingChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only field id 0, the LiveData value as a whole, counts. Any other id leaves the flags
        // alone and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFormDataChanged(MutableLiveData<MockFormData> liveData, int fieldId) {
        // Same rule as above; bit 1 schedules only the question text update.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        // Same rule again; bit 2 schedules only the forward and rewind button updates.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // recordButton carries callback 1 (refresh), rewindButton callback 2 (open) and
        // forwardButton callback 3 (submit). A null view model or an unknown id makes the click do
        // nothing.
        switch (callbackId) {
            case 1: {
                TringMockTestViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                TringMockTestViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.open();
                }
                break;
            }
            case 3: {
                TringMockTestViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three groups in this pass use the same view model.
        TringMockTestViewModel viewModel = this.viewModel;
        Drawable drawableRecordButton = null;
        String textQuestionTextQuestionText = null;
        boolean booleanRewindButtonAndroidEnabled = false;
        int intRewindButtonAndroidVisibility = 0;
        // 0x1f covers bits 0 to 4, and each group below tests its own bit plus bits 3 and 4.
        // Example: busy changes, so dirty is 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 &
        // 0x1c are zero, so only the record icon is recomputed and set.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model yields null LiveData. Registering null clears slot 0's
                // observer, and safeUnbox turns the missing value into false, which selects the
                // play icon.
                LiveData<Boolean> playing = viewModel != null ? viewModel.getBusy() : null;
                updateLiveDataRegistration(0, playing);
                boolean playingBoolean = ViewDataBinding.safeUnbox(playing != null ? (Boolean) playing.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= playingBoolean ? 0x40L : 0x20L;
                }
                drawableRecordButton = AppCompatResources.getDrawable(this.recordButton.getContext(), playingBoolean ? R.drawable.ic_pause : R.drawable.ic_play_arrow);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<MockFormData> result = viewModel != null ? viewModel.getFormData() : null;
                updateLiveDataRegistration(1, result);
                MockFormData formData = result != null ? result.getValue() : null;
                // The text stays null when the LiveData, its value or the question is null, so
                // setText below clears the view.
                if (formData != null) {
                    String question =
                            formData.getQuestion();
                    if (question != null) textQuestionTextQuestionText = question;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> uploading = viewModel != null ? viewModel.getUploading() : null;
                updateLiveDataRegistration(2, uploading);
                // true enables both buttons and shows the forward button. false or null disables
                // both and hides the forward button with GONE. The rewind button's visibility is
                // never changed here.
                boolean loadingBoolean = ViewDataBinding.safeUnbox(uploading != null ? (Boolean) uploading.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= loadingBoolean ? 0x100L : 0x80L;
                }
                booleanRewindButtonAndroidEnabled = loadingBoolean;
                intRewindButtonAndroidVisibility = loadingBoolean ? View.VISIBLE : View.GONE;
            }
        }
        if ((0x1cL & dirtyFlags) != 0) {
            this.forwardButton.setEnabled(booleanRewindButtonAndroidEnabled);
            this.forwardButton.setVisibility(intRewindButtonAndroidVisibility);
            this.rewindButton.setEnabled(booleanRewindButtonAndroidEnabled);
        }
        // Listeners are attached only on a full rebind, because the callbacks are final and never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.forwardButton.setOnClickListener(this.mCallback3);
            this.rewindButton.setOnClickListener(this.mCallback2);
            this.recordButton.setOnClickListener(this.mCallback1);
        }
        if ((0x19L & dirtyFlags) != 0) {
            // The drawable is ic_pause while busy is true and ic_play_arrow otherwise; it is
            // applied through the HomeBindingsKt adapter.
            HomeBindingsKt.setImageDrawable(this.recordButton, drawableRecordButton);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.questionText, textQuestionTextQuestionText);
        }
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
            // Assigns rather than ORs, discarding other pending bits. Nothing is lost, because
            // 0x10 is in every group mask and so recomputes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}

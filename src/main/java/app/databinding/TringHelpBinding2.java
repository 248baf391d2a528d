/*
 * Binds the help screen to a TringHelpViewModel through three LiveData slots: 0 for loading, 1 for
 * the help message and 2 for the current task. Each slot's callback sets one dirty bit (0x1, 0x2,
 * 0x4), setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the
 * bits and updates only the views tied to the bits it finds. The loading flag swaps a content
 * group against a progress bar, the message fills bodyText, and the task decides whether the card
 * and its lead-ID text are shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleTask;
import com.alravan.frapp.ui.tring.tringHelp.TringHelpViewModel;
import listeners.ClickHandler;

public class TringHelpBinding2 extends TringHelpBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These IDs fill slots 7 to 9 of the 10-slot array. Slots 1 to 6 are found by tag.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.help_title, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final Group group;
    private final ProgressBar progressBar;
    private final MaterialCardView cardView;

    private long mDirtyFlags = -1L;

    // click listener
    private final View.OnClickListener onClickListener;

    public TringHelpBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeTitle(MutableLiveData<String> data, int i) {
        // Slot 1 holds the help-message LiveData, so this sets bit 0x2. Any fieldId other than 0
        // is ignored.
        if (i != 0) {
            return false;
        }
        synchronized ((TringHelpBinding2) this) {
            this.mDirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized ((TringHelpBinding2) this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeTele(MutableLiveData<TeleTask> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized ((TringHelpBinding2) this) {
            this.mDirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TringHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match the updateLiveDataRegistration calls in executeBindings. Any
        // other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeTitle((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeTele((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TringHelpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int clickIndex, View view) {
        // Only one ClickHandler exists, so clickIndex is not checked. With a null view model a tap
        // does nothing.
        TringHelpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.prepareTaskUrid();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TringHelpViewModel viewModel = this.viewModel;
        int loadingOBJVAL = 0;
        String bodyText = null;
        String closeText = null;
        int progressBarVIS = 0;
        int cardViewVISIBLE = 0;
        // Each inner mask is one LiveData bit plus 0x8 and 0x10, so a new view model or a full
        // invalidation re-reads all three LiveData objects. Example: a task change alone gives
        // 0x4, which matches only 0x1c. The card and lead text update, while the group and
        // progress bar are left alone.
        if ((dirtyFlags & 0x1f) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                MutableLiveData<Boolean> loadingLD = null;
                if (viewModel != null) {
                    loadingLD = viewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(0, loadingLD);
                boolean loadingOBJ = ViewDataBinding.safeUnbox(loadingLD != null ? loadingLD.getValue() : null);
                if ((dirtyFlags & 0x19) != 0) {
                    if (loadingOBJ) {
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x20;
                        dirtyFlags |= 0x200;
                    }
                }
                // The two visibilities are opposite: while loading is true the group is GONE and
                // the progress bar VISIBLE. A null value unboxes to false, so the group shows.
                loadingOBJVAL = (loadingOBJ) ? View.GONE : View.VISIBLE;
                progressBarVIS = (loadingOBJ) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a) != 0) {
                MutableLiveData<String> titleLD = null;
                if (viewModel != null) {
                    titleLD = viewModel.getHelpMessageLiveData();
                }
                updateLiveDataRegistration(1, titleLD);
                // With no view model the LiveData is null and the text passed on stays null.
                if (titleLD != null) {
                    bodyText = titleLD.getValue();
                }
            }
            if ((dirtyFlags & 0x1c) != 0) {
                MutableLiveData<TeleTask> teleLD = null;
                if (viewModel != null) {
                    teleLD = viewModel.getTaskLiveData();
                }
                updateLiveDataRegistration(2, teleLD);
                TeleTask teleOBJ = teleLD != null ? teleLD.getValue() : null;
                boolean teleOBJVAR = teleOBJ != null;
                if ((dirtyFlags & 0x1c) != 0) {
                    if (teleOBJVAR) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
                String teleOBJGETUrid = teleOBJ != null ? teleOBJ.getUrid() : null;
                // The card and the lead text share one visibility, which is VISIBLE only when a
                // task exists.
                cardViewVISIBLE = teleOBJVAR ? View.VISIBLE : View.GONE;
                // A task whose urid is A1 gives "Lead ID - A1". With no task the string ends in
                // null, but the same pass hides the view.
                closeText = "Lead ID - " + teleOBJGETUrid;
            }
        }
        // The click listener is attached only on a full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x10) != 0) {
            this.titleText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, bodyText);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            this.cardView.setVisibility(cardViewVISIBLE);
            TextViewBindingAdapter.setText(this.closeText, closeText);
            this.closeText.setVisibility(cardViewVISIBLE);
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.group.setVisibility(loadingOBJVAL);
            this.progressBar.setVisibility(progressBarVIS);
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private TringHelpBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Views go to the base constructor in its parameter order. The found views then have the
        // tags that mapBindings used to find them cleared, and a local field count of 3 gives the
        // three LiveData slots.
        super(bindingComponent, view, 3, (AppCompatTextView) objects[4], (View) objects[9], (AppCompatTextView) objects[1], (AppCompatTextView) objects[8], (AppCompatTextView) objects[3], (View) objects[7]);
        titleText.setTag(null);
        bodyText.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        cardView = (MaterialCardView) objects[2];
        cardView.setTag(null);
        group = (Group) objects[5];
        group.setTag(null);
        progressBar = (ProgressBar) objects[6];
        progressBar.setTag(null);
        closeText.setTag(null);
        setRootTag(view);
        // Index 1 is the only index used, and _internalCallbackOnClick treats every index alike.
        onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}

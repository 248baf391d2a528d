/*
 * Concrete binding for an audio record-and-submit bottom sheet: it maps twelve views, watches the
 * view model's uploading LiveData to choose between play and pause icons, and routes clicks on
 * three views to the view model. Setters and LiveData changes set bits in dirtyFlags and request a
 * rebind. executeBindings reads and clears those bits under the instance lock and does only the
 * work they select. The ClickHandler instances are built with this binding and ids 1 to 3, which
 * match the cases in _internalCallbackOnClick.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordViewModel;
import listeners.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class TrainingTestRecordBinding3 extends AudioPlaySubmitBottomSheetBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // VIEW_IDS places these views at indices 5 to 11 of the bindings array. Index 0 is the
        // root, and 1 to 4 are the views whose tags the constructor clears.
        VIEW_IDS.put(R.id.image, 5);
        VIEW_IDS.put(R.id.main_title, 6);
        VIEW_IDS.put(R.id.main_subtitle, 7);
        VIEW_IDS.put(R.id.player_layout, 8);
        VIEW_IDS.put(R.id.seek_bar, 9);
        VIEW_IDS.put(R.id.player_group, 10);
        VIEW_IDS.put(R.id.submit_button, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The three listeners are built once in the constructor and attached in executeBindings only
     * when the full-rebind bit 0x4 is set.
     */
    @NonNull
    private final View.OnClickListener nextListener;
    @NonNull
    private final View.OnClickListener endListener;
    @NonNull
    private final View.OnClickListener playListener;

    /**
     * Starts at -1 so every bit is set and the first executeBindings pass binds everything.
     */
    private long dirtyFlags = -1L;

    public TrainingTestRecordBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root at 0, four tagged views at 1 to 4, and
        // the seven VIEW_IDS entries at 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                INCLUDES, VIEW_IDS));
    }

    /**
     * Local field 0 is the uploading LiveData registered in executeBindings; other ids are ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TrainingTestRecordViewModel) variable);
        }
        else {
            // An unknown id returns false and leaves the current view model untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because executeBindings registers the uploading LiveData as field
                // 0. Any other field id is not observed and reports no change.
                return onDataChanged((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDataChanged(MutableLiveData<Boolean> modellive, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change of the whole value. Returning true asks the base class
            // to schedule a rebind; false leaves the bindings as they are.
            case 0:
                synchronized (this) {
                    // Bit 0x1 marks the uploading value as changed, which falls under the 0x7 mask
                    // read in executeBindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TrainingTestRecordViewModel viewModel) {
        // Bit 0x2 marks a new view model; notifyPropertyChanged(24) notifies observers of that
        // field before requestRebind() schedules a rebind.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> viewModelUploading = null;
        Boolean viewModelUploadingValue = null;
        Drawable viewPauseViewPauseViewPlayArrowViewPlayArrowViewPauseViewPauseViewPlayArrowViewPlayArrow = null;
        Drawable viewPauseViewPauseViewPlayArrowViewPlayArrowViewPauseViewPauseViewPlayArrowViewPlayArrow1 = null;

        TrainingTestRecordViewModel viewModel = this.mViewModel;
        boolean ViewModelUploading = false;

        // Mask 0x7 covers three cases: uploading changed (0x1), new view model (0x2) and full
        // rebind (0x4). For example, right after invalidateAll the flags are 0x4, so the icons are
        // recomputed as well.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model the LiveData stays null. The registration call then
                // clears field 0, and the icons fall back to play.
                if (viewModel != null) {
                    // read viewModel.uploading
                    viewModelUploading = viewModel.getUploading();
                }
                // Registering again on each pass keeps field 0 tied to the current view model's
                // LiveData, so after setViewModel the change callbacks come from the new source.
                updateLiveDataRegistration(0, viewModelUploading);


                if (viewModelUploading != null) {
                    // read viewModel.uploading.getValue()
                    viewModelUploadingValue = viewModelUploading.getValue();
                }


                // a missing value counts as false
                ViewModelUploading = safeUnbox(viewModelUploadingValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelUploading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // pause icon while uploading, play icon otherwise
                Context context = playPause.getContext();
                viewPauseViewPauseViewPlayArrowViewPlayArrowViewPauseViewPauseViewPlayArrowViewPlayArrow = ViewModelUploading
                        ? AppCompatResources.getDrawable(context, R.drawable.ic_pause)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_play_arrow);
            // The second drawable makes the same choice for the image applied to ivGradientCircle
            // below. AppCompatResources resolves the drawables so that vector resources also load
            // on older platform versions.
            viewPauseViewPauseViewPlayArrowViewPlayArrowViewPauseViewPauseViewPlayArrowViewPlayArrow1 = ViewModelUploading
                    ? AppCompatResources.getDrawable(ivStopRecording.getContext(), R.drawable.ic_pause)
                    : AppCompatResources.getDrawable(ivStopRecording.getContext(), R.drawable.ic_play_arrow);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind (0x4), because they never change after
            // construction. For example, setViewModel alone gives 0x2 and skips this block.
            this.playPause.setOnClickListener(this.playListener);
            this.card.setOnClickListener(this.nextListener);
            this.dismissBottomSheet.setOnClickListener(this.endListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {


            // This block uses the same 0x7 mask as the block that picked the drawables, so icons
            // are only applied on a pass that has just chosen them.
            HomeBindingsKt.setImageDrawable(this.playPause, viewPauseViewPauseViewPlayArrowViewPlayArrowViewPauseViewPauseViewPlayArrowViewPlayArrow);
            HomeBindingsKt.setImageDrawable(this.ivGradientCircle, viewPauseViewPauseViewPlayArrowViewPlayArrowViewPauseViewPauseViewPlayArrowViewPlayArrow1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means some change has not yet been applied by executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks a full rebind. Both 0x7 blocks include it, so the registration, the
            // icons and the listeners are all refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source ids match the ClickHandler instances built in the constructor: 1 is the play
        // listener, 2 the next listener and 3 the end listener. Ids 1 and 2 both call
        // requestPlayback, and 3 calls requestDone.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                TrainingTestRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call see the
                // same object even if setViewModel runs in between. With no view model, the click
                // is ignored.
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.requestPlayback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TrainingTestRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.requestPlayback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TrainingTestRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.requestDone();
                }
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private TrainingTestRecordBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                       Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the uploading LiveData. The casts take
        // views from the bindings array by index (1 to 4 the tagged views, 5 to 11 the VIEW_IDS
        // entries) in the order the parent constructor expects.
        super(bindingComponent, root, 1
                , (AppCompatImageView)bindings[5]
                , (AppCompatTextView)bindings[7]
                , (AppCompatTextView)bindings[6]
                , (FloatingActionButton)bindings[1]
                , (Group)bindings[10]
                , (ConstraintLayout)bindings[8]
                , (MaterialCardView)bindings[2]
                , (AppCompatImageView)bindings[3]
                , (MaterialButton)bindings[4]
                , (AppCompatSeekBar)bindings[9]
                , (MaterialButton)bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playPause.setTag(null);
        this.card.setTag(null);
        this.ivGradientCircle.setTag(null);
        this.dismissBottomSheet.setTag(null);

        setRootTag(root);
        // listeners

        this.nextListener = new ClickHandler(this, 2);
        // The ids 2, 3 and 1 used for these listeners must stay in step with the cases in
        // _internalCallbackOnClick. The listeners are all built before invalidateAll schedules the
        // first pass that attaches them.
        this.endListener = new ClickHandler(this, 3);
        this.playListener = new ClickHandler(this, 1);


        // rebind dirty flags
        invalidateAll();
    }
}

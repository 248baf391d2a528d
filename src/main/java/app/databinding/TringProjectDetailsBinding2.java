/*
 * Binds a project-details screen to a TringApplicationProjectDetailsViewModel: the selected
 * application's project title and brand asset URL, a loading flag that swaps a progress bar for
 * the scroll view, and four click targets. It observes two LiveData values and three included
 * child bindings, and turns each change into one bit in mDirtyFlags; setViewModel sets 32 and
 * invalidateAll sets 64. executeBindings snapshots and clears the flags, recomputes only the
 * groups whose bits are set, writes the views, then runs the child bindings. Clicks go to
 * ClickHandler instances carrying an id, and _internalCallbackOnClick maps that id to a view-model
 * method when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel;

import listeners.ClickHandler;

public class TringProjectDetailsBinding2 extends TringProjectDetailsBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These views have no field in the parent, so they are kept here; mboundView9 is the progress
     * bar whose visibility follows the loading flag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    private final android.widget.ProgressBar mboundView9;
    /**
     * The callbacks are attached to these views: 1 to actionCard, 2 to infoCard, 3 to card and 4
     * to submitButton, and each id matches a case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 1 selectedApp, 2 loading, 4 and 16 the two small_tag children, 8 the card_image child,
     * 32 the view model, 64 full invalidate; -1 holds only until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 50 is the total slot count and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The included card_image under view 2 lands in slot 11. The small_tag includes in the
        // scheduled-calls card (view 6) and the call-feedback card (view 7) land in slots 12 and 13.
        sIncludes.setIncludes(2, new String[]{"card_image"}, new int[]{11}, new int[]{R.layout.card_image});
        sIncludes.setIncludes(6, new String[]{"small_tag"}, new int[]{12}, new int[]{R.layout.small_tag});
        sIncludes.setIncludes(7, new String[]{"small_tag"}, new int[]{13}, new int[]{R.layout.small_tag});
        // Views with an id but no expression get slots 10 and 14 to 49; each number must match the
        // index that the constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.animation_view, 14);
        sViewsWithIds.put(R.id.timer_text, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.timer_view, 17);
        sViewsWithIds.put(R.id.main_goal_card, 18);
        sViewsWithIds.put(R.id.main_goal_title, 19);
        sViewsWithIds.put(R.id.goal_subtitle, 20);
        sViewsWithIds.put(R.id.stats_card, 21);
        sViewsWithIds.put(R.id.calls_connected_text, 22);
        sViewsWithIds.put(R.id.mins_spoken_text, 23);
        sViewsWithIds.put(R.id.earnings_text, 24);
        sViewsWithIds.put(R.id.calls_connected_value, 25);
        sViewsWithIds.put(R.id.mins_spoken_value, 26);
        sViewsWithIds.put(R.id.earnings_value, 27);
        sViewsWithIds.put(R.id.divider_one, 28);
        sViewsWithIds.put(R.id.divider_two, 29);
        sViewsWithIds.put(R.id.guideline_view, 30);
        sViewsWithIds.put(R.id.status_card, 31);
        sViewsWithIds.put(R.id.status_icon, 32);
        sViewsWithIds.put(R.id.status_title, 33);
        sViewsWithIds.put(R.id.status_subtitle, 34);
        sViewsWithIds.put(R.id.feedback_title, 35);
        sViewsWithIds.put(R.id.your_calls_title, 36);
        sViewsWithIds.put(R.id.schedule_call_icon, 37);
        sViewsWithIds.put(R.id.scheduled_calls_count, 38);
        sViewsWithIds.put(R.id.calls_scheduled_text, 39);
        sViewsWithIds.put(R.id.call_feedback_icon, 40);
        sViewsWithIds.put(R.id.call_feedback_count, 41);
        sViewsWithIds.put(R.id.calls_feedback_text, 42);
        sViewsWithIds.put(R.id.list_and_feedback_section, 43);
        sViewsWithIds.put(R.id.project_training_title, 44);
        sViewsWithIds.put(R.id.progress_complete_text, 45);
        sViewsWithIds.put(R.id.training_progress, 46);
        sViewsWithIds.put(R.id.modules_recyclerview, 47);
        sViewsWithIds.put(R.id.bottom_view, 48);
        sViewsWithIds.put(R.id.button_group, 49);
    }

    public TringProjectDetailsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private TringProjectDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which are the cases in
        // onFieldChange. The casts must follow the parent constructor's parameter order; a
        // mismatched slot either fails with ClassCastException or hands a field the wrong view.
        super(bindingComponent, root, 5
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (android.view.View) bindings[48]
                , (app.databinding.IconTitleBinding) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[49]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (app.databinding.SimpleTextBinding) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.view.View) bindings[30]
                , (androidx.constraintlayout.widget.Group) bindings[43]
                , (com.google.android.material.card.MaterialCardView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (app.databinding.SimpleTextBinding) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[21]
                , (com.google.android.material.card.MaterialCardView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (android.view.View) bindings[10]
                , (com.google.android.material.slider.Slider) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        );
        // Registers the included binding as a child, so that its rebind requests route through
        // this binding.
        this.setContainedBinding(this.iconTitle);
        this.card.setTag(null);
        this.actionCard.setTag(null);
        this.setContainedBinding(this.simpleText);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.infoCard.setTag(null);
        this.setContainedBinding(this.infoSimpleText);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Must come after the callbacks are created, because the bit-64 pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone triggers every group, since the masks 97 (1|32|64), 98 (2|32|64) and 64 all
            // contain it.
            mDirtyFlags = 64;
        }
        // Each included child also gets a full refresh, so its own first bind runs.
        iconTitle.invalidateAll();
        infoSimpleText.invalidateAll();
        simpleText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still has pending work if any child does, even when this binding's flags are
        // zero.
        if (iconTitle.hasPendingBindings()) {
            return true;
        }
        if (infoSimpleText.hasPendingBindings()) {
            return true;
        }
        if (simpleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97 and 98, so a new view model makes the next pass re-read both
            // LiveData values and re-register them.
            mDirtyFlags |= 32;
        }
        // Notifies with the literal property id 24.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included child receives the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.iconTitle.setLifecycleOwner(lifecycleOwner);
        this.infoSimpleText.setLifecycleOwner(lifecycleOwner);
        this.simpleText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; ids 2 to 4
        // cover the included bindings, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedApp((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleApplication>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeSmallTagBinding12((app.databinding.SimpleTextBinding) object, fieldId);
            case 3:
                return onChangeCardImageBinding((app.databinding.IconTitleBinding) object, fieldId);
            case 4:
                return onChangeSmallTagBinding13((app.databinding.SimpleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedApp(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleApplication> ViewModelSelectedApp, int fieldId) {
        // Only field id 0 marks the value dirty and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8 for the card_image child.
     */
    private boolean onChangeCardImageBinding(app.databinding.IconTitleBinding CardImageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2, which mask 98 turns into a visibility update.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 16 for the second small_tag child.
     */
    private boolean onChangeSmallTagBinding13(app.databinding.SimpleTextBinding SmallTagBinding13, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 for the first small_tag child.
     */
    private boolean onChangeSmallTagBinding12(app.databinding.SimpleTextBinding SmallTagBinding12, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset share one lock, so a change arriving mid-pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedAppTeleprojectTitle = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<com.alravan.frapp.models.TeleApplication> viewModelSelectedApp = null;
        com.alravan.frapp.models.TeleProject viewModelSelectedAppTeleproject = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.alravan.frapp.models.TeleApplication viewModelSelectedAppGetValue = null;
        boolean viewModelLoadingGetValueBoxViewModelLoadingBooleanViewVISIBLEViewGONE = false;
        java.lang.String viewModelSelectedAppTeleprojectBrandAsseturl = null;
        // The view model is read once into a local variable for the whole pass.
        TringApplicationProjectDetailsViewModel viewModel = mViewModel;
        int ViewModelLoadingBooleanViewVISIBLEViewGONE16 = 0;
        com.alravan.frapp.models.Brand viewModelSelectedAppTeleprojectBrand = null;
        int ViewModelLoadingBooleanViewVISIBLEViewGONE = 0;

        // 99 = 1|2|32|64: any of a selectedApp change, a loading change, a new view model or a
        // full invalidate enters this block.
        if ((dirtyFlags & 99L) != 0) {


            // 97 = 1|32|64. For example, a selectedApp change alone gives flags 1: 1 & 97 = 1 runs
            // this branch, while 1 & 98 = 0 skips the loading branch.
            if ((dirtyFlags & 97L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedApp
                    viewModelSelectedApp = viewModel.getApplication();
                }
                // Runs even when the LiveData is null, so a previous observer on slot 0 is dropped
                // when the view model or its LiveData is gone.
                updateLiveDataRegistration(0, viewModelSelectedApp);


                if (viewModelSelectedApp != null) {
                    // read viewModel.selectedApp.getValue()
                    viewModelSelectedAppGetValue = viewModelSelectedApp.getValue();
                }


                // Each link of the chain is null-checked; a null at any step leaves the title and
                // the asset URL null, and the views are cleared.
                if (viewModelSelectedAppGetValue != null) {
                    // read viewModel.selectedApp.getValue().teleproject
                    viewModelSelectedAppTeleproject = viewModelSelectedAppGetValue.getTeleproject();
                }


                if (viewModelSelectedAppTeleproject != null) {
                    // read viewModel.selectedApp.getValue().teleproject.brand
                    viewModelSelectedAppTeleprojectBrand = viewModelSelectedAppTeleproject.getBrand();
                    // read viewModel.selectedApp.getValue().teleproject.title
                    viewModelSelectedAppTeleprojectTitle = viewModelSelectedAppTeleproject.getTitle();
                }


                if (viewModelSelectedAppTeleprojectBrand != null) {
                    // read viewModel.selectedApp.getValue().teleproject.brand.asseturl
                    viewModelSelectedAppTeleprojectBrandAsseturl = viewModelSelectedAppTeleprojectBrand.getAsseturl();
                }
            }
            // 98 = 2|32|64; a loading change re-reads only the visibility values.
            if ((dirtyFlags & 98L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Keeps slot 1 observing the current loading LiveData, or clears it when that
                // LiveData is null.
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoxViewModelLoadingBooleanViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Bits 128 to 1024 are set on the local copy only; mDirtyFlags is not affected.
                if((dirtyFlags & 98L) != 0) {
                    if(viewModelLoadingGetValueBoxViewModelLoadingBooleanViewVISIBLEViewGONE) {
                            dirtyFlags |= 256L;
                            dirtyFlags |= 1024L;
                    }
                    else {
                            dirtyFlags |= 128L;
                            dirtyFlags |= 512L;
                    }
                }
            // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                ViewModelLoadingBooleanViewVISIBLEViewGONE16 = (viewModelLoadingGetValueBoxViewModelLoadingBooleanViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                ViewModelLoadingBooleanViewVISIBLEViewGONE = (viewModelLoadingGetValueBoxViewModelLoadingBooleanViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        if ((dirtyFlags & 98L) != 0) {

            this.mboundView9.setVisibility(ViewModelLoadingBooleanViewVISIBLEViewGONE16);
            this.scrollView.setVisibility(ViewModelLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 97L) != 0) {

            // The included card receives the brand asset URL through its title variable.
            this.iconTitle.setTitle(viewModelSelectedAppTeleprojectBrandAsseturl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSelectedAppTeleprojectTitle);
        }
        // Listeners are attached only on a full invalidate (bit 64). A new view model needs no
        // reattaching, because the handlers read mViewModel at click time.
        if ((dirtyFlags & 64L) != 0) {

            this.card.setOnClickListener(mCallback3);
            this.actionCard.setOnClickListener(mCallback1);
            this.infoCard.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback4);
        }
        // Children run after this binding's own views, inside the same pass.
        executeBindingsOn(iconTitle);
        executeBindingsOn(infoSimpleText);
        executeBindingsOn(simpleText);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TringApplicationProjectDetailsViewModel viewModel = mViewModel;



        // Maps the source id to an action: 1 openApplication, 2 notifyApplicationSelected, 3
        // openProject, 4 refreshWhitelist; an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.notifyApplicationSelected();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refreshWhitelist();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openProject();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openApplication();
                }
                break;
            }
        }
    }
}

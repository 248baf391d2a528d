/*
 * Binds a matched-caller screen to its view model. The selected project's brand name, description,
 * first main goal, payout and title fill text views, and the brand asset URL goes to an included
 * icon-title layout. The action button calls the view model's publishApplication. Updates run
 * through a bit mask of dirty flags: setters and observers set bits under the instance lock, and
 * executeBindings takes and clears them, then refreshes only the views those bits cover. The
 * included layout is observed as local field 0 and the selected-project LiveData as local field 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;

/**
 * Implements ClickHandler.Listener so that a single ClickHandler with source id 1 routes
 * action-button clicks back to _internalCallbackOnClick.
 */
public class CallerMatchedBindingImpl extends CallerMatchedBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view array has nineteen slots; the include inside slot 1 (the bottom container) is
        // the card_image layout, and its binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"card_image"}, new int[] {9}, new int[] {com.alravan.frapp.R.layout.card_image});
        // Views found by id rather than by layout tag, each with its slot in the bindings array;
        // the other slots hold tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.timer_container, 11);
        sViewsWithIds.put(R.id.image_timer, 12);
        sViewsWithIds.put(R.id.time_left_text, 13);
        sViewsWithIds.put(R.id.about_project_container, 14);
        sViewsWithIds.put(R.id.about_project, 15);
        sViewsWithIds.put(R.id.call_objective_container, 16);
        sViewsWithIds.put(R.id.tv_call_objective, 17);
        sViewsWithIds.put(R.id.tv_earnings, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    /**
     * These views are reached only through this class; each is taken from its slot in the
     * constructor, with the card container in slot 0 and the bottom container in slot 1.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    private final androidx.appcompat.widget.AppCompatTextView descriptionView;
    private final androidx.appcompat.widget.AppCompatTextView mainGoalView;
    private final androidx.appcompat.widget.AppCompatTextView payoutView;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks the root's view tree once, filling a 19-slot array that the private
     * constructor then unpacks by index.
     */
    public CallerMatchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CallerMatchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, which covers field 0 (the include) and field 1 (the
        // selected-project LiveData), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (IconTitleBinding) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Resets the tag that mapBindings relied on to locate this view, leaving the view's tag
        // free again.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        // Makes this binding the parent of the included one, so a rebind requested by the include
        // is routed through here.
        setContainedBinding(contentInfo);
        this.cardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardContainer.setTag(null);
        this.bottomContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.descriptionView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.descriptionView.setTag(null);
        this.mainGoalView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mainGoalView.setTag(null);
        this.payoutView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.payoutView.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Replaces the all-ones initial flags with the invalidate-all bit 0x8 and schedules the
        // first bind, which sets every text and the click listener.
        invalidateAll();
    }

    /**
     * Accepts only the viewModel variable id. Any other id returns false with nothing changed,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: after setViewModel the flags are 0x4. Then 0x4 & 0xe is nonzero, so all six text
     * bindings run, but 0x4 & 0x8 is zero, so the click listener is not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock the setters use, so a bit set during this pass is
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandName = null;
        // Read once into a local so the whole pass works with one view model.
        com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelSelectedProject = null;
        java.lang.String brandAssetUrl = null;
        java.lang.String project_description = null;
        java.util.List<java.lang.String> projectMainGoal1 = null;
        java.lang.String project_payout = null;
        com.alravan.frapp.models.TeleProject viewModelSelectedProjectValue = null;
        java.lang.String project_title = null;
        java.lang.String projectMainGoal = null;
        com.alravan.frapp.models.Brand viewModelSelectedProjectValueBrand = null;

        // 0xe covers the selected-project LiveData (0x2), the view model (0x4) and invalidate all
        // (0x8); bit 0x1 alone, from the include, skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.selectedProject
                viewModelSelectedProject = viewModel.getSelectedProject();
            }
            // Runs even when the LiveData is null, which drops any earlier registration; otherwise
            // it observes the LiveData as local field 1, so its changes reach onProjectChanged.
            updateLiveDataRegistration(1, viewModelSelectedProject);

            // Each read is null-guarded: a missing view model, LiveData value or brand leaves the
            // related strings null, and those nulls are still passed to the views below.
            if (viewModelSelectedProject != null) {
                // read viewModel.selectedProject.getValue()
                viewModelSelectedProjectValue = (com.alravan.frapp.models.TeleProject) viewModelSelectedProject.getValue();
            }

            if (viewModelSelectedProjectValue != null) {
                // read viewModel.selectedProject.getValue().payout
                project_payout = viewModelSelectedProjectValue.getPayout();
                // read viewModel.selectedProject.getValue().brand
                viewModelSelectedProjectValueBrand = viewModelSelectedProjectValue.getBrand();
                // read viewModel.selectedProject.getValue().mainGoal
                projectMainGoal1 = viewModelSelectedProjectValue.getMainGoal();
                // read viewModel.selectedProject.getValue().title
                project_title = viewModelSelectedProjectValue.getTitle();
                // read viewModel.selectedProject.getValue().description
                project_description = viewModelSelectedProjectValue.getDescription();
            }

            // Brand name and asset URL stay null when the project has no brand.
            if (viewModelSelectedProjectValueBrand != null) {
                // read viewModel.selectedProject.getValue().brand.name
                brandName = viewModelSelectedProjectValueBrand.getName();
                // read viewModel.selectedProject.getValue().brand.asseturl
                brandAssetUrl = viewModelSelectedProjectValueBrand.getAsseturl();
            }

            // Only the first main goal is shown; an empty list shows none.
            if (projectMainGoal1 != null && !projectMainGoal1.isEmpty()) {
                // read viewModel.selectedProject.getValue().mainGoal.get(0)
                projectMainGoal = projectMainGoal1.get(0);
            }
        }
        // Uses the same mask as above, so views are written exactly when the values were
        // recomputed; TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, brandName);
            // The included layout receives the brand asset URL as its title.
            this.contentInfo.setTitle(brandAssetUrl);
            TextViewBindingAdapter.setText(this.descriptionView, project_description);
            TextViewBindingAdapter.setText(this.mainGoalView, projectMainGoal);
            TextViewBindingAdapter.setText(this.payoutView, project_payout);
            TextViewBindingAdapter.setText(this.footerText, project_title);
        }
        // Only a full invalidate (0x8) attaches the click listener; a view model change does not
        // need it, because the handler reads this.viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
        // Always runs the include's pending bindings, which covers the case where only bit 0x1 was
        // set.
        executeBindingsOn(this.contentInfo);
    }
    /**
     * True when this binding has dirty bits or the included layout reports pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x8 rather than ORing it in. Because 0x8 lies inside both masks checked in
     * executeBindings, any earlier bits are covered. The include is invalidated too, before the
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        contentInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Handles local field 1 when the observed LiveData changes. fieldId 0 means the whole value
     * changed, so bit 0x2 is set and true asks for a rebind; any other fieldId is ignored.
     */
    private boolean onProjectChanged(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleProject> ViewModelSelectedProject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the included binding (local field 0) by marking bit 0x1, which leads only to
     * executeBindingsOn for the include.
     */
    private boolean onIncludeChanged(IconTitleBinding LayoutIconTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * LiveData registrations need a lifecycle owner; passing the same owner down lets the include
     * observe as well.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.contentInfo.setLifecycleOwner(lifecycle_owner);
    }

    /**
     * Dispatches by local field id: 0 is the include and 1 is the selected-project LiveData. Each
     * unchecked cast depends on that registration order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((IconTitleBinding) object, fieldId);
            case 1 :
                return onProjectChanged((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleProject>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the model, sets bit 0x4 and asks for a rebind; the LiveData is read and registered
     * again in the next executeBindings.
     */
    @Override
    public void setViewModel(CallerMatchedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * sourceView is not checked because id 1 is the only callback; with no view model set, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceView, android.view.View callbackArg_0) {
        com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.publishApplication();
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentInfo
        flag 1 (0x2L): viewModel.selectedProject
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

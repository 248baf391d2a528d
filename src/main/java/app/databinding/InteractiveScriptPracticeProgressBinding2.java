/*
 * Keeps the script-practice progress screen in step with its view model. A loading flag switches
 * between a spinner and the scrolling content, and the sizes of the paths and completed-paths
 * lists set the max and progress of progressBar. Each of the three LiveData sources is observed
 * under its own slot, and a change sets one bit in mDirtyFlags. executeBindings takes and clears
 * the bits under the lock and updates only the views those bits reach. Setting the view model or a
 * full invalidation sets bits that every block tests, so all three sources are read again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.Path;
import com.alravan.frapp.models.ScriptCompletePath;
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressViewModel;

import java.util.List;

public class InteractiveScriptPracticeProgressBinding2 extends InteractiveScriptPracticeProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 loading, 2 paths, 4 completed paths, 8 new view model, 16 full rebind. The field is
     * all ones until the constructor's invalidateAll sets 16.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRoot;

    @NonNull
    private final ProgressBar mProgressBar;

    static {
        sIncludes = null;

        // Slots 4 to 22 are views found by id. Slots 0 to 3 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.app_blue_toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.practice_title, 7);
        sViewsWithIds.put(R.id.goals_text, 8);
        sViewsWithIds.put(R.id.goals_recyclerview, 9);
        sViewsWithIds.put(R.id.progress_card, 10);
        sViewsWithIds.put(R.id.progress_title, 11);
        sViewsWithIds.put(R.id.progress_icon, 12);
        sViewsWithIds.put(R.id.completed_lessons_title, 13);
        sViewsWithIds.put(R.id.completed_lessons_recyclerview, 14);
        sViewsWithIds.put(R.id.lessons_group, 15);
        sViewsWithIds.put(R.id.tip_title, 16);
        sViewsWithIds.put(R.id.tip_text, 17);
        sViewsWithIds.put(R.id.tip_group, 18);
        sViewsWithIds.put(R.id.bottom_divider, 19);
        sViewsWithIds.put(R.id.lets_go_button, 20);
        sViewsWithIds.put(R.id.button_text, 21);
        sViewsWithIds.put(R.id.button_group, 22);
    }

    public InteractiveScriptPracticeProgressBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one past the highest slot, 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private InteractiveScriptPracticeProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observable slots handled in onFieldChange.
        super(bindingComponent, root, 3
                , (Toolbar) bindings[5]
                , (View) bindings[19]
                , (Group) bindings[22]
                , (AppCompatTextView) bindings[21]
                , (RecyclerView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (Group) bindings[15]
                , (ProgressBar) bindings[2]
                , (MaterialCardView) bindings[20]
                , (AppCompatTextView) bindings[7]
                , (MaterialCardView) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (NestedScrollView) bindings[1]
                , (Group) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (AppBarLayout) bindings[4]
                , (AppCompatTextView) bindings[6]
        );
        this.progressBar.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slot 3 is a second progress bar, the loading spinner, separate from progressBar
        // in slot 2.
        this.mProgressBar = (ProgressBar) bindings[3];
        this.mProgressBar.setTag(null);
        this.contentScroll.setTag(null);
        setRootTag(root);
        // Requests a first pass that reads all three sources.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed.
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
            // Bit 16 is in every mask executeBindings tests (0x1f, 0x19, 0x1a and 0x1c), so
            // setting it alone forces a full pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 loading, 1 paths, 2 completed
        // paths. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelPaths((MutableLiveData<List<Path>>) object, fieldId);
            case 2:
                return onChangeModelCompletedPaths((MutableLiveData<List<ScriptCompletePath>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLoading(MutableLiveData<Boolean> modelLoading, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPaths(MutableLiveData<List<Path>> modelPaths, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCompletedPaths(MutableLiveData<List<ScriptCompletePath>> modelCompletedPaths, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((InteractiveScriptPracticeProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InteractiveScriptPracticeProgressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // sources.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractiveScriptPracticeProgressViewModel model = this.mViewModel;
        int pathsSize = 0;
        int completedPathsSize = 0;
        int contentVisibility = 0;
        int loadingVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> modelLoading = null;
                if (model != null) {
                    modelLoading = model.getLoading();
                }
                // Slot 0 ties this LiveData to case 0 of onFieldChange, and registering again
                // follows a replaced view model.
                updateLiveDataRegistration(0, modelLoading);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false, which shows the content and hides the spinner.
                boolean modelLoadingJavaLangBoolean = ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.getValue() : null);

                if((dirtyFlags & 0x19L) != 0) {
                    if(modelLoadingJavaLangBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // The two visibilities are always opposite: when loading is true, mProgressBar is
                // shown and contentScroll is hidden.
                contentVisibility = ((!modelLoadingJavaLangBoolean) ? (View.VISIBLE) : (View.GONE));
                loadingVisibility = ((modelLoadingJavaLangBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<List<Path>> modelPaths = null;
                if (model != null) {
                    modelPaths = model.getPaths();
                }
                updateLiveDataRegistration(1, modelPaths);
                List<Path> modelPathsJavaUtilList = null;
                if (modelPaths != null) {
                    modelPathsJavaUtilList = modelPaths.getValue();
                }
                // A null list counts as size 0.
                if (modelPathsJavaUtilList != null) {
                    pathsSize = modelPathsJavaUtilList.size();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<List<ScriptCompletePath>> modelCompletedPaths = null;
                if (model != null) {
                    modelCompletedPaths = model.getCompletedPaths();
                }
                updateLiveDataRegistration(2, modelCompletedPaths);
                List<ScriptCompletePath> modelCompletedPathsJavaUtilList = null;
                if (modelCompletedPaths != null) {
                    modelCompletedPathsJavaUtilList = modelCompletedPaths.getValue();
                }
                if (modelCompletedPathsJavaUtilList != null) {
                    // A null completed list leaves the progress at 0.
                    completedPathsSize = modelCompletedPathsJavaUtilList.size();
                }
            }
        }
        // Max is set before progress in the same pass, and ProgressBar clamps progress to its max.
        // When both change, for example to 5 paths and 2 completed, progress 2 is applied against
        // the new max of 5. A completed count above the path count shows a full bar.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setMax(pathsSize);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setProgress(completedPathsSize);
        }
        // Both visibilities come from one read of the loading flag, so the spinner and the content
        // never disagree.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mProgressBar.setVisibility(loadingVisibility);
            this.contentScroll.setVisibility(contentVisibility);
        }
    }
}

/*
 * Fills a training card from a Training model: an avatar image from its asset URL and three text
 * views from its text getters. setTraining marks bit 0x1 and invalidateAll marks 0x2. Whenever
 * either bit is set, executeBindings reads all four values and writes every view. The card itself
 * is the root, so there is no separate root field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.home.HomeBindingsKt;

public class TrainingCardBinding extends TrainingCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The plain view is found by id into slot 5. The card root in slot 0 and the bound views
        // in slots 1 to 4 are found by tag.
        sViewsWithIds.put(R.id.view, 5);
    }

    public TrainingCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrainingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.view.View) bindings[5]
                );
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        // cardView is the root view, so its tag is cleared like the other bound views before
        // setRootTag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so the first pass writes every view even
                // before a training is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
     * Storing the value, marking the bit and requesting a rebind are separate steps; the views
     * change only when executeBindings runs.
     */
    public void setTraining(com.alravan.frapp.models.Training Training) {
        this.mTraining = Training;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.training);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.training == variableId) {
            setTraining((com.alravan.frapp.models.Training) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setTraining call made while binding runs is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.alravan.frapp.models.Training training = mTraining;
        java.lang.String trainingGetEarnings = null;
        java.lang.String trainingGetTitle = null;
        java.lang.String trainingGetDescription = null;
        java.lang.String trainingGetAssetUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null training leaves all four values null: the texts are cleared and
                // loadImageWithFallback gets a null URL.
                if (training != null) {
                    // read training.getEarnings()
                    trainingGetEarnings = training.getEarnings();
                    // read training.getTitle()
                    trainingGetTitle = training.getTitle();
                    // read training.getDescription()
                    trainingGetDescription = training.getDescription();
                    // read training.getAssetUrl()
                    trainingGetAssetUrl = training.getAssetUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value goes to one view: the asset URL to avatarImage, the description to
            // titleText, the title to subtitleText and the earnings to timeText.
            HomeBindingsKt.loadImageWithFallback(this.avatarImage, trainingGetAssetUrl, null);
            TextViewBindingAdapter.setText(this.titleText, trainingGetDescription);
            TextViewBindingAdapter.setText(this.subtitleText, trainingGetTitle);
            TextViewBindingAdapter.setText(this.timeText, trainingGetEarnings);
        }
    }
}

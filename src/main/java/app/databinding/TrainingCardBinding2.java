/*
 * Binds a Training to a card showing two summary lines. titleText gets "Modules: N", where N is
 * the size of the modules list, or 0 when the list is null. subtitleText gets "Audio test: 1" when
 * a training test is present and "Audio test: 0" otherwise. The other card views, found by id, are
 * left untouched. Setting the training or invalidating marks dirty bits, and executeBindings turns
 * those bits into the two strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.Training;
import com.alravan.frapp.models.TrainingTest;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TrainingCardBinding2 extends CellTringHomeTrainingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 3 to 8. Slots 0 to 2, the root layout and the two bound texts, have no
        // entry and are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.training_card, 3);
        sViewsWithIds.put(R.id.training_title, 4);
        sViewsWithIds.put(R.id.training_subtitle, 5);
        sViewsWithIds.put(R.id.dot_view, 6);
        sViewsWithIds.put(R.id.youtube_thumbnail, 7);
        sViewsWithIds.put(R.id.start_button, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TrainingCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrainingCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTraining(@Nullable Training training) {
        this.training = training;
        synchronized(this) {
            // Bit 0x1 marks a new training. Bit 0x2 comes only from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.training == variableId) {
            setTraining((Training) variable);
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
            mDirtyFlags = 0;
        }
        Training training = this.training;
        boolean trainingTrainingTestIsNotNull = false;
        boolean trainingModulesIsNull = false;
        TrainingTest trainingTrainingTest = null;
        List trainingModules = null;
        java.lang.String audioTestText = null;
        java.lang.String modulesSizeText = null;
        java.lang.String modulesText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null training leaves both the test and the modules null, which yields "Audio
                // test: 0" and "Modules: 0".
                if (training != null) {
                    // read training.trainingTest
                    trainingTrainingTest = training.getTrainingTest();
                    // read training.modules
                    trainingModules = training.getModules();
                }
                // read (training.trainingTest) != (null)
                trainingTrainingTestIsNotNull = (trainingTrainingTest) != (null);
                // read (training.modules) == (null)
                trainingModulesIsNull = (trainingModules) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 record the test branch in the local copy only.
                if(trainingTrainingTestIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 or 0x20 records the modules branch locally. Bit 0x20 then gates the
                // size lookup below, so size() is reached only for a non-null list.
                if(trainingModulesIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (training.trainingTest) != (null) ? "Audio test: 1" : "Audio test: 0"
                audioTestText = ((trainingTrainingTestIsNotNull) ? ("Audio test: 1") : ("Audio test: 0"));
        }

        // Inside this branch the list is known to be non-null, so its size is used. For example, 3
        // modules give "Modules: 3".
        if ((dirtyFlags & 0x20L) != 0) {

                // read ("Modules: ") + (training.modules.size())
                modulesSizeText = ("Modules: ") + ((trainingModules != null) ? (trainingModules.size()) : (0));
        }
        // A null list gives "Modules: 0" directly. An empty list also gives "Modules: 0", by way
        // of the size path.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (training.modules) == (null) ? "Modules: 0" : ("Modules: ") + (training.modules.size())
                modulesText = trainingModulesIsNull ? ("Modules: 0") : modulesSizeText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText receives the modules line and subtitleText the audio-test line.
            TextViewBindingAdapter.setText(this.titleText, modulesText);
            TextViewBindingAdapter.setText(this.subtitleText, audioTestText);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 without losing anything, since every view
                // write is gated on the combined 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

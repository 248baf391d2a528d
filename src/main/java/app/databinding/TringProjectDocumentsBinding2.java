/*
 * Binds the project documents screen, where two LiveData values from the view model drive the
 * views. The loading flag controls the visibility of the scroll content, and the attempts text
 * fills a text view that is hidden when the text is empty. The flag bits are 1 for a loading
 * change, 2 for a text change, 4 for setViewModel and 8 for invalidateAll. executeBindings reads
 * and clears the flags under the lock, re-registers each LiveData only when its own bit or bit 4
 * or 8 is set, and writes only the views whose inputs were flagged.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TringProjectDocumentsBinding2 extends TringProjectDocumentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 16 of the 17-slot array. Slots 0 to 2 are the root, the scroll
     * view and the attempts text view, all located without id entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imp_text, 4);
        sViewsWithIds.put(R.id.docs_card, 5);
        sViewsWithIds.put(R.id.docs_title, 6);
        sViewsWithIds.put(R.id.docs_recyclerview, 7);
        sViewsWithIds.put(R.id.audios_card, 8);
        sViewsWithIds.put(R.id.audios_title, 9);
        sViewsWithIds.put(R.id.audios_recyclerview, 10);
        sViewsWithIds.put(R.id.videos_card, 11);
        sViewsWithIds.put(R.id.videos_title, 12);
        sViewsWithIds.put(R.id.videos_recyclerview, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.bottom_divider, 15);
        sViewsWithIds.put(R.id.start_button, 16);
    }

    private final ConstraintLayout rootLayout;
    /**
     * This scroll view's visibility follows the loading flag. It is kept here because the parent's
     * constructor does not take it.
     */
    private final NestedScrollView mboundView1;
    private long mDirtyFlags = -1L;

    public TringProjectDocumentsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }


    private TringProjectDocumentsBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Passing 2 as the observed-field count reserves local fields 0 and 1 for the loading
        // LiveData and the text LiveData. Views go to the parent in its own parameter order, and
        // slot 2 becomes titleText.
        super(
                bindingComponent, root, 2,
                (MaterialCardView) bindings[8],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[9],
                (View) bindings[15],
                (ConstraintLayout) bindings[14],
                (MaterialCardView) bindings[5],
                (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (MaterialButton) bindings[16],
                (View) bindings[3],
                (MaterialCardView) bindings[11],
                (RecyclerView) bindings[13],
                (AppCompatTextView) bindings[12]
        );
        this.titleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TringProjectDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData and field 1 the attempts-text LiveData, matching
        // the indices passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return this.onChangeLoading((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeTitleText((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleText(MutableLiveData<String> mTitleText, int fieldId) {
        // Bit 2 selects the text path in executeBindings (mask 14). Returning true lets the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
        // Bit 1 falls only inside mask 13, so a loading change leaves the text view untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(TringProjectDocumentsViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model refreshes both LiveData
            // registrations and both views.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TringProjectDocumentsViewModel variable = this.viewModel;
        String titleValue = null;
        // Both visibilities start at 0 (View.VISIBLE) and switch to 8 (View.GONE) only when their
        // condition holds.
        int mTitleTextVisibility = 0;
        int mBoundView1Visibility = 0;


        // Mask 15 is the union of all four input bits. Bits 16 to 128, added below, are results,
        // not inputs.
        long value3 = dirtyFlags & 15L;
        if (value3 != 0L) {
            // For example, flags of 1 (loading changed) give 1 here but 0 under mask 14, so only
            // the scroll view is updated. Flags of 8 after construction pass both masks.
            long value7 = dirtyFlags & 13L;
            if (value7 != 0L) {
                LiveData mViewModelLoading = variable != null ? variable.getLoadingLiveData() : null;
                this.updateLiveDataRegistration(0, mViewModelLoading);
                Boolean value5 = mViewModelLoading != null ? (Boolean) mViewModelLoading.getValue() : null;
                // A null view model, LiveData or value unboxes to false, which leaves the content
                // visible.
                boolean value6 = ViewDataBinding.safeUnbox(value5);
                // Bits 32 and 16 only record the loading branch in the local copy. No later test
                // reads them, since the checks below use masks 13 and 14.
                dirtyFlags = value7 != 0L ? dirtyFlags | (value6 ? 32L : 16L) : dirtyFlags;
                // the content is hidden while loading
                mBoundView1Visibility = value6 ? 8 : mBoundView1Visibility;
            }


            long value4 = dirtyFlags & 14L;
            if (value4 != 0L) {
                LiveData mTitleText = variable != null ? variable.getAttemptsText() : null;
                this.updateLiveDataRegistration(1, mTitleText);
                titleValue = mTitleText != null ? (String) mTitleText.getValue() : null;
                // TextUtils.isEmpty treats null the same as empty text, so a missing view model or
                // unset text hides the view.
                boolean value1 = TextUtils.isEmpty(titleValue);
                // Bits 128 and 64 record the emptiness branch in the same way and are likewise
                // never tested.
                dirtyFlags = value4 != 0L ? dirtyFlags | (value1 ? 128L : 64L) : dirtyFlags;
                mTitleTextVisibility = value1 ? 8 : mTitleTextVisibility;
            }
        }

        // The test runs on the updated local flags, but bits 64 and 128 lie outside mask 14, so
        // only the input bits decide this write.
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            this.titleText.setVisibility(mTitleTextVisibility);
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.mboundView1.setVisibility(mBoundView1Visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 13 and 14. The first pass after construction therefore
            // registers both LiveData values and writes both views, even with no view model set.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }
}

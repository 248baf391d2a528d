/*
 * Binds a session screen to a SessionViewModel: two buttons forward clicks to the view model, and
 * a recycler view hides while the view model's loading LiveData is true. setViewModel stores the
 * model and flags 0x2; executeBindings then reads getLoading(), registers it as observed field 0
 * and maps its value to the list's visibility. When that LiveData later changes, onFieldChange
 * routes to onChangeLoading, which flags 0x1 and returns true so another pass runs. Click
 * listeners are made once in the constructor and attached only on passes carrying bit 0x4, that is
 * the first pass and any after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.session.SessionViewModel;
import listeners.ClickHandler;

public class SessionBinding2 extends SessionBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 8 come from view ids; slots 0 to 3 hold the root, both buttons and the
        // recycler view, found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.timer_text, 5);
        sViewsWithIds.put(R.id.guideline_view, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.section_title, 8);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private final View.OnClickListener mFirstClickListener;
    @Nullable
    private final View.OnClickListener mSecondClickListener;
    private long mDirtyFlags = -1L;

    public SessionBinding2(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SessionBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the loading LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1, (MaterialButton) bindings[1], (View) bindings[6], (RecyclerView) bindings[3], (MaterialButton) bindings[2], (AppCompatTextView) bindings[8], (SwipeRefreshLayout) bindings[7], (AppCompatTextView) bindings[5], (View) bindings[4]);
        this.primaryButton.setTag(null);
        this.sessionRecyclerView.setTag(null);
        this.mRoot = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mRoot.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Source ids tell _internalCallbackOnClick which button fired: the primary button gets 1,
        // the secondary 2.
        this.mFirstClickListener = new listeners.ClickHandler(this, 1);
        this.mSecondClickListener = new listeners.ClickHandler(this, 2);
        invalidateAll();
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
            // 0x4 means a full refresh: it passes the 0x7 mask for the visibility and the 0x4 test
            // for the listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> mutableLiveData, int fieldId) {
        // fieldId 0 means the LiveData's value changed; other ids are ignored and return false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((SessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SessionViewModel viewModel) {
        this.sessionViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, does nothing; source 1 starts a break.
                SessionViewModel viewModel = sessionViewModel;
                boolean viewModelNotNull = false;
                if ((viewModel) != (null)) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.startBreak();
                }
                break;
            }
            case 2: {
                // Source 2 ends a break, under the same null check.
                SessionViewModel viewModel = sessionViewModel;
                boolean viewModelNotNull = false;
                if ((viewModel) != (null)) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.endBreak();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoading = null;
        int recyclerViewVisibility = 0;
        boolean loading = false;
        LiveData<java.lang.Boolean> loadingData = null;
        com.alravan.frapp.ui.tring.session.SessionViewModel viewModel = sessionViewModel;

        long dirtyFlagsAndX7 = dirtyFlags & 0x7;
        if (dirtyFlagsAndX7 != 0) {
            if (viewModel != null) {
                // With no view model, loadingData stays null and the registration below drops any
                // observer held for field 0.
                loadingData = viewModel.getLoading();
            }
            // Repeated on each pass so the observed LiveData always belongs to the current view
            // model.
            updateLiveDataRegistration(0, loadingData);

            if (loadingData != null) {
                viewModelLoading = loadingData.getValue();
            }
            // safeUnbox turns a null Boolean (no model, no LiveData or no value yet) into false,
            // so the list stays visible until loading is reported true.
            loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading);
            if (dirtyFlagsAndX7 != 0) {
                if (loading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // E.g. loading true gives View.GONE; false gives View.VISIBLE.
            recyclerViewVisibility = loading ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.primaryButton.setOnClickListener(mFirstClickListener);
            this.secondaryButton.setOnClickListener(mSecondClickListener);
        }
        if ((dirtyFlags & 0x7) != 0) {
            this.sessionRecyclerView.setVisibility(recyclerViewVisibility);
        }
    }
}

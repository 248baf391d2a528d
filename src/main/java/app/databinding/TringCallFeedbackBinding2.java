/*
 * Binds a call-feedback screen whose empty-state panel is an included EmptyStateBinding driven by
 * three LiveData values of the view model. executeBindings reads the message, visibility flag and
 * title LiveData only when their dirty bits are set, and registers each as an observed field. It
 * pushes the results into the included binding's visibility, action text and subtitle, plus a
 * fixed icon on full rebinds. invalidateAll, hasPendingBindings and setLifecycleOwner are all
 * forwarded to the included binding, and executeBindings ends by running its pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import androidx.appcompat.content.res.AppCompatResources;

public class TringCallFeedbackBinding2 extends TringCallFeedbackBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: slot 0, the root, includes layout_empty_state, whose binding is placed
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_empty_state"}, new int[] {2}, new int[] {R.layout.layout_empty_state});
    // Slots 1, 3 and 4 are found by id; slot 0 is the tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.call_feedback_recyclerview, 4);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  // dirty flags
  private long mDirtyFlags = -1L;

  public TringCallFeedbackBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TringCallFeedbackBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The 4 is the observed-field count: ids 0, 1 and 3 are the LiveData registered in
    // executeBindings, and id 2 is handled as the included binding in onFieldChange.
    super(bindingComponent, root_, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (EmptyStateBinding) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.view.View) bindings[1]
        );
    // Makes this binding the parent of the included one, so rebind requests from the included
    // binding go through this binding.
    this.setContainedBinding(emptyState);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is the full-rebind bit; every mask tested in executeBindings (0x3b, 0x31, 0x32,
        // 0x38, 0x20) includes it.
        mDirtyFlags = 0x20L;
    }
    // The included binding is invalidated too, so its own views are rewritten on the next pass.
    emptyState.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because this binding's
    // executeBindings is what runs it.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (com.alravan.frapp.BR.viewModel == variableId) {
          setViewModel((com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local ids: 0 is the LiveData from getEmptyMessage, 1 the one from getEmptyStateVisible, 2
      // the included binding and 3 the LiveData from getEmptyTitle.
      case 0 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onEmptyStateVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onEmptyStateChanged((EmptyStateBinding) object, fieldId);
      case 3 :
        return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets one dirty bit for its field (0x1, 0x2, 0x4 and 0x8 in id order), and only
   * for fieldId 0; returning true makes the base class schedule a rebind.
   */
  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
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
  private boolean onEmptyStateVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EmptyStateVisible, int fieldId) {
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
  private boolean onEmptyStateChanged(EmptyStateBinding EmptyState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding uses the same lifecycle owner as this one.
    this.emptyState.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setViewModel(com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every value mask, so a new view model rereads all three LiveData and moves
      // their observers.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModel viewModel = mViewModel;
    // viewModel.emptyMessage
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmptyMessage = null;
    // viewModel.emptyTitle
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmptyTitle = null;
    // viewModel.emptyStateVisible
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyStateVisible = null;
    // viewModel.emptyStateVisible.getValue()
    java.lang.Boolean viewModelEmptyStateVisibleGetValue = null;
    // viewModel.emptyMessage.getValue()
    java.lang.String viewModelEmptyMessageGetValue = null;
    // viewModel.emptyTitle.getValue()
    java.lang.String viewModelEmptyTitleGetValue = null;
    // viewModel.emptyStateVisible.getValue() ? View.VISIBLE : View.GONE
    int viewModelEmptyStateVisibleGetValueViewVISIBLEViewGONE = 0;
    // unboxed viewModel.emptyStateVisible.getValue()
    boolean viewModelEmptyStateVisibleGetValueJavaLangBooleanFalse = false;

    // 0x3b is the union of the three value masks. For example, flags 0x2 (visibility changed)
    // enter here, run only the 0x32 block, and leave message and title null and unwritten.
    if ((dirtyFlags & 0x3bL) != 0) {

        // Message block: runs on its own bit 0x1, on view model bit 0x10 or on full rebind 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel != null ? viewModel.emptyMessage : null
                viewModelEmptyMessage = ((viewModel) != (null)) ? viewModel.getEmptyMessage() : null;
                // Registers the current message LiveData as field 0, replacing any earlier one; it
                // is null when there is no view model.
                updateLiveDataRegistration(0, viewModelEmptyMessage);
                // read viewModel.emptyMessage.getValue()
                viewModelEmptyMessageGetValue = (viewModelEmptyMessage != null) ? viewModelEmptyMessage.getValue() : null;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel != null ? viewModel.emptyStateVisible : null
            viewModelEmptyStateVisible = ((viewModel) != (null)) ? viewModel.getEmptyStateVisible() : null;
            updateLiveDataRegistration(1, viewModelEmptyStateVisible);
            // read viewModel.emptyStateVisible.getValue()
            viewModelEmptyStateVisibleGetValue = (viewModelEmptyStateVisible != null) ? viewModelEmptyStateVisible.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a missing view model or unset value
            // hides the panel.
            viewModelEmptyStateVisibleGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelEmptyStateVisibleGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelEmptyStateVisibleGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read viewModel.emptyStateVisible.getValue() ? View.VISIBLE : View.GONE
            viewModelEmptyStateVisibleGetValueViewVISIBLEViewGONE = ((viewModelEmptyStateVisibleGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Title block: runs on bit 0x8 for its LiveData, plus 0x10 and 0x20, and registers the
        // LiveData as field 3.
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.emptyTitle
                viewModelEmptyTitle = (viewModel != null) ? viewModel.getEmptyTitle() : null;
                updateLiveDataRegistration(3, viewModelEmptyTitle);
                // read viewModel.emptyTitle.getValue()
                viewModelEmptyTitleGetValue = (viewModelEmptyTitle != null) ? viewModelEmptyTitle.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // Shows the included panel's root when the flag is true (VISIBLE) and removes it from layout
      // otherwise (GONE).
      this.emptyState.getRoot().setVisibility(viewModelEmptyStateVisibleGetValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Runs only on full rebinds: the icon is a fixed drawable loaded with this root's context,
      // so it does not change with the view model.
      this.emptyState.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_available_empty_state));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The emptyTitle value reaches the subtitle setter, and below the emptyMessage value reaches
      // setActionText; nothing here calls setTitle.
      this.emptyState.setSubtitle(viewModelEmptyTitleGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.emptyState.setActionText(viewModelEmptyMessageGetValue);
    }
    // Runs the included binding's pending work at once, after its values were set above, so the
    // panel shows them in this same pass.
    ViewDataBinding.executeBindingsOn(this.emptyState);
  }
}

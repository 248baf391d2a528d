/*
 * Binds the script screen to a view model. setViewModel stores it and schedules a rebind.
 * executeBindings then follows the view model to its data LiveData, that LiveData's value, the
 * script node, the node's data and finally the caller cue text. The text fills titleText, and
 * whether it is empty decides if toolbar is shown. The data LiveData is observed as local field 0,
 * so each change to it sets a dirty bit through onFieldChange and triggers another pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InteractiveScriptBinding2 extends InteractiveScriptBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Views in slots 3 to 9 are found by id; slots 0, 1 and 2 have no entry here and are located
    // by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.app_blue_toolbar, 4);
    sViewsWithIds.put(R.id.toolbarTitle, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.script_text, 7);
    sViewsWithIds.put(R.id.bulb_icon, 8);
    sViewsWithIds.put(R.id.main_layout, 9);
  }

  // views
  private final CoordinatorLayout coordinator;

  // dirty flags
  private long mDirtyFlags = -1L;

  public InteractiveScriptBinding2(DataBindingComponent bindingComponent,
      View root) {
    // Ten slots: index 0 is the root coordinator, and indices 1 through 9 are the views passed to
    // the superclass constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InteractiveScriptBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The 1 tells the base class to track one observed field: the data LiveData registered as
    // field 0 in executeBindings.
    super(bindingComponent, root_, 1
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root_);
    // Replaces the all-ones initial flags with the full-rebind bit, so the first pass reads the
    // whole chain.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind bit; it lies inside the 0x7 mask, so every binding reruns.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.alravan.frapp.BR.viewModel == variableId) {
      setViewModel((com.alravan.frapp.ui.interactiveScript.InteractiveScriptViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one: the LiveData registered in executeBindings.
        return onDataChanged((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.NodesAndEdges>) object, fieldId);
    }
    return false;
  }
  private boolean onDataChanged(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.NodesAndEdges> Data, int fieldId) {
    // fieldId 0 means the LiveData's value changed as a whole. The handler raises bit 0x1, and
    // returning true makes the base class schedule a rebind.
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

  @Override
  public void setViewModel(com.alravan.frapp.ui.interactiveScript.InteractiveScriptViewModel ViewModel) {
    // The field is written before bit 0x2 is set, so a pass that sees the bit reads the new view
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    com.alravan.frapp.ui.interactiveScript.InteractiveScriptViewModel viewModel = mViewModel;
    // viewModel.data
    androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.NodesAndEdges> viewModelData = null;
    // viewModel.data.value
    com.alravan.frapp.models.NodesAndEdges viewModelDataValue = null;
    // viewModel.data.value.scriptNode.data.callerCueText
    java.lang.String viewModelDataValueScriptNodeDataCallerCueText = null;
    // viewModel.data.value.scriptNode.data.callerCueText.empty ? View.GONE : View.VISIBLE
    int viewModelDataValueScriptNodeDataCallerCueTextEmptyViewGONEViewVISIBLE = 0;
    // viewModel.data.value.scriptNode.data.callerCueText.empty
    boolean viewModelDataValueScriptNodeDataCallerCueTextEmpty = false;
    // viewModel.data.value.scriptNode.data
    com.alravan.frapp.models.ScriptData viewModelDataValueScriptNodeData = null;
    // viewModel.data.value.scriptNode
    com.alravan.frapp.models.ScriptNode viewModelDataValueScriptNode = null;

    // Mask 0x7 covers data changed (0x1), view model set (0x2) and full rebind (0x4), and any of
    // them rereads the whole chain; for example, flags 0x1 after a LiveData update enter here.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel != null ? viewModel.data : null
        viewModelData = ((viewModel) != (null)) ? viewModel.getNodesAndEdges() : null;
        // Moves field 0's observer to the current LiveData, dropping the old one when the view
        // model changed; with no view model, null is passed and the registration is removed. Each
        // later step yields null when the step before it is null, so any missing link ends in a
        // null cue text.
        updateLiveDataRegistration(0, viewModelData);
        // read viewModel.data.value
        viewModelDataValue = (viewModelData != null) ? viewModelData.getValue() : null;
        // read viewModel.data.value.scriptNode
        viewModelDataValueScriptNode = (viewModelDataValue != null) ? viewModelDataValue.getScriptNode() : null;
        // read viewModel.data.value.scriptNode.data
        viewModelDataValueScriptNodeData = (viewModelDataValueScriptNode != null) ? viewModelDataValueScriptNode.getData() : null;
        // read viewModel.data.value.scriptNode.data.callerCueText
        viewModelDataValueScriptNodeDataCallerCueText = ((viewModelDataValueScriptNodeData != null) ? viewModelDataValueScriptNodeData.getCallerCueText() : null);
        // read TextUtils.isEmpty(viewModel.data.value.scriptNode.data.callerCueText)
        viewModelDataValueScriptNodeDataCallerCueTextEmpty = TextUtils.isEmpty(viewModelDataValueScriptNodeDataCallerCueText);

        if((dirtyFlags & 0x7L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so both give GONE for the toolbar, while
            // any non-empty text gives VISIBLE.
            if(viewModelDataValueScriptNodeDataCallerCueTextEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read viewModel.data.value.scriptNode.data.callerCueText.empty ? View.GONE : View.VISIBLE
        viewModelDataValueScriptNodeDataCallerCueTextEmptyViewGONEViewVISIBLE = ((viewModelDataValueScriptNodeDataCallerCueTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Visibility and text come from the same read, so a hidden toolbar always pairs with an
      // empty or null titleText.
      this.toolbar.setVisibility(viewModelDataValueScriptNodeDataCallerCueTextEmptyViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.titleText, viewModelDataValueScriptNodeDataCallerCueText);
    }
  }
}

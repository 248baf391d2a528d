/*
 * Concrete binding for the main home layout: it maps eight views, wires a click listener to the
 * menu button and forwards clicks to the MainHomeViewModel. The public constructor finds the views
 * with mapBindings, and the private constructor hands them to MainHomeBinding, creates the
 * listener and calls invalidateAll. Pending work is tracked as bits in mDirtyFlags, guarded by the
 * instance lock. executeBindings takes and clears those bits, and it applies the listener when bit
 * 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.home.MainHomeViewModel;

import listeners.ClickHandler;

public class MainHomeBinding2 extends MainHomeBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slots 0 and 1 are not listed here and are
   * located by their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.fragment_container, 3);
    sViewsWithIds.put(R.id.bottom_view, 4);
    sViewsWithIds.put(R.id.session_button, 5);
    sViewsWithIds.put(R.id.bottom_navigation, 6);
    sViewsWithIds.put(R.id.navigation_drawer, 7);
  }

  private final View.OnClickListener onClickListener;
  /**
   * Starts with all bits set, so hasPendingBindings reports true even before the first pass.
   */
  private long mDirtyFlags = -1L;

  public MainHomeBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false, so the caller knows the
    // value was not applied.
    if (com.alravan.frapp.BR.viewModel == variableId) {
      setViewModel((MainHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(final MainHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed; the lock keeps this read-modify-write from racing
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId, View view) {

    // localize variables for thread safety
    final MainHomeViewModel Controller = mViewModel;
    // Controller != null
    final boolean CONTROLLERMVarJavaLangObjectNull = (Controller) != (null);



    // A click that arrives before any view model is set is dropped without error.
    if (CONTROLLERMVarJavaLangObjectNull) {


      Controller.triggerSessionRefresh();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change made while the views are updated
    // sets bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x2 comes from invalidateAll, so the listener is attached on the first pass after
    // construction.
    if ((dirtyFlags & 0x2L) != 0) {
      menuButton.setOnClickListener(onClickListener);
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
        // Sets only bit 0x2, which executeBindings uses to attach the click listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change report returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  private MainHomeBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
        , (android.view.View) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.google.android.material.navigation.NavigationView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Clears the tags used during view mapping from these views.
    this.menuButton.setTag(null);
    this.spacer.setTag(null);
    setRootTag(root);
    // listeners
    onClickListener = new ClickHandler(this,  1);
    // Runs after onClickListener is assigned, so the pass it schedules attaches a non-null
    // listener.
    invalidateAll();
  }
}

/*
 * Binds a five-step progress screen inside a NestedScrollView. The static table assigns 27 view
 * ids to slots 1–27, mapBindings fills a 28-slot array from the root, and the private constructor
 * casts each slot and passes it to ProgressIndicatorsBinding. Each step has a circular indicator,
 * an icon, a text and a sub-text. Steps one to four also have a vertical linear indicator, and a
 * next button comes last. No variables are bound; a single dirty-flag word is set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StepProgressBinding extends ProgressIndicatorsBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Steps one to four each take three consecutive slots: circular indicator, icon, then vertical
   * indicator (3–5, 6–8, 9–11, 12–14). Step five takes 15–16. Text and sub-text pairs fill 17–26,
   * and 27 is the next button. The size 28 passed to mapBindings is the highest slot plus one.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 1);
    sViewsWithIds.put(com.alravan.frapp.R.id.subtitle, 2);
    sViewsWithIds.put(com.alravan.frapp.R.id.progress_step_one, 3);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_one, 4);
    sViewsWithIds.put(com.alravan.frapp.R.id.vertical_progress_step_one, 5);
    sViewsWithIds.put(com.alravan.frapp.R.id.progress_step_two, 6);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_two, 7);
    sViewsWithIds.put(com.alravan.frapp.R.id.vertical_progress_step_two, 8);
    sViewsWithIds.put(com.alravan.frapp.R.id.progress_step_three, 9);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_three, 10);
    sViewsWithIds.put(com.alravan.frapp.R.id.vertical_progress_step_three, 11);
    sViewsWithIds.put(com.alravan.frapp.R.id.progress_step_four, 12);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_four, 13);
    sViewsWithIds.put(com.alravan.frapp.R.id.vertical_progress_step_four, 14);
    sViewsWithIds.put(com.alravan.frapp.R.id.progress_step_five, 15);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_five, 16);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_one_text, 17);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_one_sub_text, 18);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_two_text, 19);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_two_sub_text, 20);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_three_text, 21);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_three_sub_text, 22);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_four_text, 23);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_four_sub_text, 24);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_five_text, 25);
    sViewsWithIds.put(com.alravan.frapp.R.id.step_five_sub_text, 26);
    sViewsWithIds.put(com.alravan.frapp.R.id.next_button, 27);
  }
  private final androidx.core.widget.NestedScrollView rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
   */
  private long mDirtyFlags = -1L;
  public StepProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private StepProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order. First comes the button,
    // then the circular indicators for steps five, four, one, three and two. Next come icon,
    // sub-text and text for each step in that same step order, then subtitle and title, then the
    // four linear indicators. Example: slot 15 (progress_step_five) is the second argument.
    // Renumbering a slot means changing the cast that reads it.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[27]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
        );
    // Slot 0 is the root NestedScrollView itself.
    this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // Only clears the flags. With no variables there is nothing to write into the views, so
    // hasPendingBindings turns false after one pass.
    synchronized(this) {
        mDirtyFlags = 0;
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

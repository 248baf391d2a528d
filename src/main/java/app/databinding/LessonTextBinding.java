/*
 * Holds a completed-lesson cell's views and its lesson model without binding any expression.
 * setLesson stores the model and marks it dirty, and executeBindings only clears the flags. The
 * card root (slot 0) and the lesson text (slot 1) are passed to the superclass. The text view is
 * found by id and the card by its layout tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.models.ScriptCompletePath;

/**
 * Binding for a completed lesson cell. The adapter writes the lesson text and colours itself, so
 * the lesson variable is held but binds no expression.
 */
public class LessonTextBinding extends ScriptCompletedLessonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lesson_text, 1);
  }

  /**
   * Stored so the binding holds the current lesson; no binding pass ever reads it.
   */
  @Nullable
  private ScriptCompletePath mLesson;

  // Bit 0x1 is the lesson, 0x2 a full rebind.
  private long mDirtyFlags = -1L;

  public LessonTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the card root at 0 and the lesson text at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LessonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Only the card carried a binding tag; the text view, matched by id, has none to clear.
    this.lessonCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.lesson == variableId) {
      setLesson((ScriptCompletePath) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLesson(@Nullable ScriptCompletePath lesson) {
    // The stored lesson is not compared with the old one, so each call sets the bit and schedules
    // a pass, even though that pass writes nothing.
    this.mLesson = lesson;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lesson);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on the lesson, so a pass only resets the flags, which makes
    // hasPendingBindings false again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

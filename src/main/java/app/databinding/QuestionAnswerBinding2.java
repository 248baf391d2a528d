/*
 * Binds a QuestionAnswer model to a row with two text views and a caret icon. setQuestionAnswer
 * stores the model, sets dirty bit 1 and requests a rebind. executeBindings reads the question and
 * answer once and writes both text views when bit 1 or the full-invalidation bit 2 is set. A null
 * model leaves both strings null, so both texts are set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.QuestionAnswer;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionAnswerBinding2 extends CellQueryQuestionAnswersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the caret lacks a binding tag, so it is located by id into slot 3. Slots 0 to 2 are the
    // tagged container and the two text views.
    sViewsWithIds.put(R.id.caret_icon, 3);
  }

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public QuestionAnswerBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private QuestionAnswerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // The container fills slot 0, the root of this layout, so its tag is cleared through the
    // inherited field rather than a separate root field.
    super(bindingComponent, root, 0
        , (TextView) views[2]
        , (AppCompatImageView) views[3]
        , (ConstraintLayout) views[0]
        , (TextView) views[1]
        );
    this.questionView.setTag(null);
    this.container.setTag(null);
    this.answerView.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 2, so the first pass fills the texts even if no model was
    // set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long j;
    synchronized(this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    QuestionAnswer qa2 = this.questionAnswer;
    String question = null;
    String str = null;
    // The getters run only when something changed and the model exists; otherwise both strings
    // stay null.
    if ((j & 3) != 0 && qa2 != null) {
      question = qa2.getQuestion();
      str = qa2.getAnswer();
    }
    if ((j & 3) != 0) {
      TextViewBindingAdapter.setText(this.questionView, str);
      TextViewBindingAdapter.setText(this.answerView, question);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  protected boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false and leave the state untouched.
    if (com.alravan.frapp.BR.questionAnswer == variableId) {
      setQuestionAnswer((QuestionAnswer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestionAnswer(@Nullable QuestionAnswer questionAnswer) {
    this.questionAnswer = questionAnswer;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
}

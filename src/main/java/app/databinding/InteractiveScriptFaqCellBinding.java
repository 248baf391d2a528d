/*
 * Abstract binding for the cell_interactive_script_faq layout that exposes the question and answer
 * text views and their container, and holds one QuestionAnswer variable. A caller inflates it and
 * then hands a QuestionAnswer to setQuestionAnswer; getQuestionAnswer reads back the protected
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.QuestionAnswer;

public abstract class InteractiveScriptFaqCellBinding extends ViewDataBinding {
  public final AppCompatTextView questionText;

  /**
   * Null until a value is stored, so getQuestionAnswer can return null on a freshly inflated cell.
   */
  protected QuestionAnswer questionAnswer;

  public final ConstraintLayout container;

  public final AppCompatTextView answerText;

  protected InteractiveScriptFaqCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView questionText, ConstraintLayout container, AppCompatTextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.container = container;
    this.answerText = answerText;
  }

  /**
   * Left abstract so the concrete subclass defines how the value is stored and bound to the text
   * views.
   */
  public abstract void setQuestionAnswer(QuestionAnswer questionAnswer);

  public QuestionAnswer getQuestionAnswer() {
    return questionAnswer;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component, which is null unless one
   * was registered. root supplies layout parameters and, when attachToRoot is true, also becomes
   * the parent.
   */
  public static InteractiveScriptFaqCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractiveScriptFaqCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to the inflated
    // root, typed as this class.
    return ViewDataBinding.<InteractiveScriptFaqCellBinding>inflateInternal(inflater, R.layout.cell_interactive_script_faq, root, attachToRoot, component);
  }
}

/*
 * Abstract binding for a question-and-answer cell with question and answer text views, an icon and
 * a container, plus a QuestionAnswer variable. Subclasses set the variable through
 * setQuestionAnswer, and getQuestionAnswer returns it; inflate builds the binding from the
 * cell_query_question_answers layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.QuestionAnswer;

public abstract class CellQueryQuestionAnswersBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView questionView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView answerView;

    // variables
    protected QuestionAnswer questionAnswer;

    /**
     * Stores all four views after the base class records the root and local field count.
     */
    protected CellQueryQuestionAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView questionView
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView answerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionView = questionView;
        this.iconView = iconView;
        this.container = container;
        this.answerView = answerView;
    }

    public abstract void setQuestionAnswer(QuestionAnswer QuestionAnswer);

    /**
     * Returns the stored field, which is null until a subclass sets it.
     */
    public QuestionAnswer getQuestionAnswer() {
      return questionAnswer;
    }

    /**
     * Delegates using DataBindingUtil's default component.
     */
    public static CellQueryQuestionAnswersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and casts the binding; the parent and attach flag behave as in
     * LayoutInflater.inflate.
     */
    @Deprecated
    public static CellQueryQuestionAnswersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (CellQueryQuestionAnswersBinding) inflateInternal(inflater, R.layout.cell_query_question_answers, root, attachToRoot, bindingComponent);
    }

}

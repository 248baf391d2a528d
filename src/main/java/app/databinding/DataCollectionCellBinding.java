/*
 * Binding holder for a question/answer row. It exposes the question and answer text views and
 * leaves setQuestionAnswer to a concrete subclass. Static inflate helpers build the row from the
 * cell_data_collection layout and return it as this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.QuestionAnswer;

public abstract class DataCollectionCellBinding extends ViewDataBinding
{
    // variables
    protected QuestionAnswer mQuestionAnswer;
    /**
     * Holds the view passed in as question; answerText below holds the one passed in as response.
     */
    public final AppCompatTextView questionText;
    public final AppCompatTextView answerText;

    protected DataCollectionCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView question
            , androidx.appcompat.widget.AppCompatTextView response)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = question;
        this.answerText = response;
    }

    public abstract void setQuestionAnswer(QuestionAnswer questionAnswer);

    public static DataCollectionCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot)
    {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataCollectionCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent)
    {
        // inflateInternal inflates the layout and returns its binding, and the cast throws
        // ClassCastException if that binding is of another type. With attachToRoot false, the
        // parent only supplies layout parameters.
        return (DataCollectionCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_data_collection, root, attachToRoot, bindingComponent);
    }

}

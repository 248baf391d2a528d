/*
 * Binds one question-answer cell: the answer string of the bound QuestionAnswer is written into
 * the text view the class calls questionText. Setting the item marks bit 0x1 and invalidateAll
 * marks 0x2; executeBindings takes and clears these bits and writes the text when either is
 * present. No LiveData or observable field is registered, so the text changes only when a new item
 * is set or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.QuestionAnswer;

public class QuestionAnswerBinding3 extends DataCollectionCellBinding {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * The id-bearing view takes slot 2; slot 0 is the root layout and slot 1 is the text view
     * handed to the superclass first.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.question, 2);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending rebind bits; all set at first so the first bind runs in full
    private long dirtyFlags = -1;
    public QuestionAnswerBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.questionAnswer; any other id leaves the binding unchanged.
        if (com.alravan.frapp.BR.questionAnswer == variableId) {
            setQuestionAnswer((QuestionAnswer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestionAnswer(@Nullable QuestionAnswer QuestionAnswer) {
        this.mQuestionAnswer = QuestionAnswer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        // Assigned, not ORed, so it replaces the initial -1 when the constructor calls it. 0x2
        // alone satisfies the 0x3 mask.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String questionAnswerAnswer = null;
        com.alravan.frapp.models.QuestionAnswer questionAnswer = this.mQuestionAnswer;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setQuestionAnswer the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // getAnswer is read. A null item leaves the text value null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (questionAnswer != null) {
                    // read questionAnswer.answer
                    questionAnswerAnswer = questionAnswer.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionAnswerAnswer);
        }
    }
    
    
    
    

    private QuestionAnswerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.questionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

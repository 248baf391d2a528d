/*
 * Binds a QuestionAnswer to a container holding two text views. setQuestionAnswer stores the
 * object, sets dirty bit 1, notifies property id 10 and schedules a rebind. invalidateAll sets bit
 * 2. executeBindings clears the flags under lock, reads the question and the answer when an object
 * is set, and writes the two strings to the two text views, or null when no object is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.QuestionAnswer;

public class QuestionAnswerBinding extends InteractiveScriptFaqCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public QuestionAnswerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // mapBindings fills three slots: 0 for the root container and 1 and 2 for the text views;
        // no includes or id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuestionAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.questionText.setTag(null);
        this.container.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        // Called after the tags are cleared and the root is tagged, so the first pass finds every
        // view ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh and is enough on its own to pass the mask 3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.questionAnswer is handled; other ids return false.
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
        this.questionAnswer = QuestionAnswer;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the literal property id 10.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy then clear under the lock, so a setter running during this pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alravan.frapp.models.QuestionAnswer questionAnswer = this.questionAnswer;
        java.lang.String questionAnswerQuestion = null;
        java.lang.String questionAnswerAnswer = null;

        // Mask 3 joins bit 1 and bit 2; for example, flags of 2 after construction give 2 & 3 = 2,
        // and both texts are written.
        if ((dirtyFlags & 3L) != 0) {
            // A null object leaves both strings null, so both text views are cleared.
            if (questionAnswer != null) {
                // read questionAnswer.question
                questionAnswerQuestion = questionAnswer.getQuestion();
                // read questionAnswer.answer
                questionAnswerAnswer = questionAnswer.getAnswer();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionAnswerAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, questionAnswerQuestion);
        }
    }
}

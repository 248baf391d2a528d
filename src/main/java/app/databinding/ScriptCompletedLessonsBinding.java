/*
 * Abstract binding for a completed-lesson cell: it keeps the lesson text and the lesson card as
 * fields and leaves setLesson to a subclass. Its static methods inflate
 * R.layout.cell_script_completed_lessons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.ScriptCompletePath;

public abstract class ScriptCompletedLessonsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView lessonText;

    @NonNull
    public final MaterialCardView lessonCard;

    protected ScriptCompletedLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView lessonText, MaterialCardView lessonCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonText = lessonText;
        this.lessonCard = lessonCard;
    }




    /**
     * No field here holds the lesson, so the subclass decides where it is kept.
     */
    public abstract void setLesson(@Nullable ScriptCompletePath lesson);


    @NonNull
    public static ScriptCompletedLessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload below.
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScriptCompletedLessonsBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With the layout id in the argument list, this call reaches
        // ViewDataBinding.inflateInternal and does not recurse into this four-argument method.
        return (ScriptCompletedLessonsBinding)inflateInternal(inflater, R.layout.cell_script_completed_lessons, root, attachToRoot, bindingComponent);
    }

}

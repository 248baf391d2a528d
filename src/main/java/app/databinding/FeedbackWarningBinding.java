/*
 * Abstract binding for the feedback warning cell: it keeps the title text and the warning card.
 * Its inflate methods build an instance from R.layout.cell_feedback_warning, and the
 * three-argument form supplies the default binding component.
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

public abstract class FeedbackWarningBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialCardView warningCard;

    /**
     * The subtitle view is accepted but not stored, so only titleText and warningCard can be
     * reached from callers.
     */
    protected FeedbackWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView validWarningTitleText, MaterialCardView validWarningCard,
                                     AppCompatTextView validWarningSubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = validWarningTitleText;
        this.warningCard = validWarningCard;
    }




    @NonNull
    public static FeedbackWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns a ViewDataBinding. root and
        // attachToRoot have the same meaning as in LayoutInflater.inflate.
        return (FeedbackWarningBinding)inflateInternal(inflater, R.layout.cell_feedback_warning, root, attachToRoot, bindingComponent);
    }

}

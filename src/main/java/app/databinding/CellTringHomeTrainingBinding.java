/*
 * Typed holder for the cell_tring_home_training layout: inflate creates the view tree through
 * ViewDataBinding.inflateInternal and casts it, and the constructor keeps a title, a subtitle, an
 * action button and an icon as public fields. A subclass implements setTraining to fill them from
 * a Training, which it can keep in the protected training field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.Training;

public abstract class CellTringHomeTrainingBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the title argument.
     */
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * Protected so the subclass implementing setTraining can keep the bound value.
     */
    protected Training training;

    /**
     * Receives eight views but assigns only four of them to fields: titleText, actionButton,
     * subtitleText and icon.
     */
    protected CellTringHomeTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view
        , AppCompatTextView title
        , MaterialButton actionButton
        , AppCompatTextView subtitleText
        , MaterialCardView bonusCard
        , AppCompatTextView label
        , AppCompatTextView value
        , AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.icon = icon;
    }

    /**
     * Accepts null.
     */
    public abstract void setTraining(@Nullable Training training);

    @NonNull
    public static CellTringHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTringHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on cell_tring_home_training being bound to this class.
        return (CellTringHomeTrainingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_tring_home_training, root, attachToRoot, component);
    }
}

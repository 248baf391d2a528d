/*
 * Abstract binding for a training module card: it keeps the card, module icon, title and subtitle,
 * and holds a TrainingModule in a protected field for subclasses. Nothing in this class sets that
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.TrainingModule;

public abstract class TrainingModuleBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView moduleCard;

    @NonNull
    public final AppCompatImageView moduleIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    protected TrainingModule module;

    /**
     * The chevron icon is accepted but not stored; the other four arguments map onto the fields of
     * the same name.
     */
    protected TrainingModuleBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView chevronIcon, MaterialCardView moduleCard, AppCompatImageView moduleIcon,
                                     AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleCard = moduleCard;
        this.moduleIcon = moduleIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }




}

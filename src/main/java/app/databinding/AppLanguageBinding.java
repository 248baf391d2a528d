/*
 * Abstract data-binding holder for a language cell: a subclass's constructor passes the binding
 * component, root view and local field count up to ViewDataBinding, and this class keeps only the
 * card view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.AppLanguage;

public abstract class AppLanguageBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView languageCard;

    /**
     * Holds the language model for subclasses to read when binding; nothing in this class assigns
     * it.
     */
    protected AppLanguage language;

    protected AppLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView languageCard, AppCompatImageView languageSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageCard = languageCard;
    }


}

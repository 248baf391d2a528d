/*
 * Abstract binding for an intro card cell, exposing its card, title, subtitle, image, action
 * button, group and footer views together with an Intro variable. Subclasses receive the views
 * from the inflated layout through the constructor and implement setIntro to fill them. The static
 * inflate methods build it from the cell_intro layout, using either the default binding component
 * or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.Intro;

public abstract class CellIntroBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides all the views it references
     * together.
     */
    public final androidx.constraintlayout.widget.Group groupView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;

    // variables
    protected Intro intro;

    /**
     * Stores seven of the passed views as fields, after the base class records the root and local
     * field count.
     */
    protected CellIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , androidx.constraintlayout.widget.Group groupView
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatTextView infoView
        , androidx.appcompat.widget.AppCompatTextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.groupView = groupView;
        this.footerView = footerView;
    }

    public abstract void setIntro(Intro Intro);

    /**
     * Same as the four-argument form, passing DataBindingUtil's default component.
     */
    public static CellIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // inflateInternal inflates cell_intro with the given parent and attach flag; the result is
        // cast to this type.
        return (CellIntroBinding) inflateInternal(inflater, R.layout.cell_intro, root, attachToRoot, bindingComponent);
    }

}

/*
 * Exposes the views of a project cell in a list, including a nested header binding, and holds the
 * TeleProject it shows. A caller inflates the cell_tring_home_teleproject layout, passes a project
 * to setTeleProject (implemented by a subclass), and reads it back with getTeleProject. Views can
 * also be changed directly through the public fields, and headerInclude gives access to the
 * header's own views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleProject;

public abstract class TeleProjectCellBinding2 extends ViewDataBinding {
    /**
     * The header is an included layout, so it is held as its own IconTitleBinding and not as a
     * plain view.
     */
    @NonNull
    public final IconTitleBinding headerInclude;
    
    @NonNull
    public final MaterialButton actionButton;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final AppCompatTextView priceText;
    
    /**
     * Starts null; getTeleProject returns it unchanged, so callers must handle a cell with no
     * project.
     */
    @Nullable
    protected TeleProject teleProject;

    /**
     * cardView is passed in but not stored, so the card is not reachable through this binding.
     */
    protected TeleProjectCellBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , IconTitleBinding headerInclude
        , MaterialButton actionButton
        , MaterialCardView cardView
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public static TeleProjectCellBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeleProjectCellBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast relies on cell_tring_home_teleproject being a data-binding layout; a mismatch
        // fails here at runtime.
        return (TeleProjectCellBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.cell_tring_home_teleproject, root, attachToRoot, _bindingComponent);
    }

    /**
     * Abstract, so the subclass decides how project values reach the title, subtitle and price
     * views.
     */
    public abstract void setTeleProject(@Nullable TeleProject teleProject);

    public TeleProject getTeleProject() {
        return teleProject;
    }
}

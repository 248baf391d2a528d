/*
 * Holds references to two views of a layout, an icon image and a Material action button, on top of
 * the ViewDataBinding base. The constructor hands the component, root and local field count to the
 * base and keeps just those two views as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final MaterialButton actionButton;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage,
                                 AppCompatImageView iconImage2,MaterialButton actionButton,ConstraintLayout constraintLayout,
                                 AppCompatTextView titleText,AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;

    }

}

/*
 * Exposes the root, title and message views of a no-jobs cell and inflates the
 * cell_no_jobs_send_email layout. Callers inflate it and then set text or click handling on the
 * exposed views. It declares no bindable variable and no setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public abstract class NoJobsSendEmailCellBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * The icon image is passed in with the other views but is not kept as a field, so it cannot be
     * reached through this binding.
     */
    protected NoJobsSendEmailCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static NoJobsSendEmailCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers of this overload do not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoJobsSendEmailCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast relies on cell_no_jobs_send_email being a data-binding layout; a mismatch would
        // fail here at runtime.
        return (NoJobsSendEmailCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_no_jobs_send_email, root, attachToRoot, _bindingComponent);
    }

}

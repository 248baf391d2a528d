/*
 * Declares the views and inflation entry points for the training video cell: one image view, plus
 * a model setter that a concrete subclass implements. inflate resolves the cell_document_video
 * layout and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.TrainingVideo;

public abstract class DocumentVideoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    protected DocumentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static DocumentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DocumentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cell_document_video and builds the concrete binding for it.
        // attachToRoot follows the usual LayoutInflater meaning.
        return ViewDataBinding.<DocumentVideoBinding>inflateInternal(inflater, R.layout.cell_document_video, root, attachToRoot, component);
    }

    /**
     * Accepts null; how the video reaches the image view is left to the concrete subclass.
     */
    public abstract void setTrainingVideo(@Nullable TrainingVideo trainingVideo);
}

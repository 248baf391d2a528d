/*
 * Abstract binding for the PAN KYC skip bottom sheet: it keeps an icon, a skip button and a label.
 * Its static methods inflate R.layout.fragment_bottom_sheet_pan_kyc_skip into an instance whose
 * subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.kyc.pan.PanKycViewModel;

public abstract class PanKycSkipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final AppCompatTextView label;

    protected PanKycViewModel viewModel;

    /**
     * Of the two image views passed in, the first becomes icon and imageView3 is dropped; textView
     * becomes label.
     */
    protected PanKycSkipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView, MaterialButton skipButton, AppCompatImageView imageView3, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView;
        this.skipButton = skipButton;
        this.label = textView;
    }




    public abstract void setViewModel(@Nullable PanKycViewModel viewModel);


    @NonNull
    public static PanKycSkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflateInternal below, passing the default binding
        // component.
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PanKycSkipBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Because the layout id is in the argument list, this five-argument call resolves to
        // ViewDataBinding.inflateInternal rather than to this method. The cast relies on the
        // layout binding to this type.
        return (PanKycSkipBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_pan_kyc_skip, root, attachToRoot, bindingComponent);
    }

}

/*
 * Typed holder for the PAN KYC screen, exposing an input field, a title, an error text, submit and
 * cancel buttons, a close icon and a divider. A subclass implements setViewModel to attach a
 * PanKycViewModel, and getViewModel returns the mViewModel field, which this class never writes
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.kyc.pan.PanKycViewModel;

public abstract class PanKycBinding2 extends ViewDataBinding {

    /**
     * View fields are final and non-null, assigned only in the constructor from the same-named
     * arguments.
     */
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatEditText panInput;
    @NonNull
    public final AppCompatTextView panTitle;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final View divider2;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final MaterialButton cancelButton;
    /**
     * Protected so the subclass implementing setViewModel can store the model that getViewModel
     * reports.
     */
    protected PanKycViewModel mViewModel;

    /**
     * Twelve views come in and seven become fields; divider, panLayout, panCard, inputCardView and
     * text are not kept.
     */
    protected PanKycBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ConstraintLayout panLayout
        , AppCompatImageView closeIcon
        , MaterialCardView panCard
        , AppCompatEditText panInput
        , MaterialCardView inputCardView
        , AppCompatTextView text
        , AppCompatTextView panTitle
        , MaterialButton submitButton
        , View divider2
        , AppCompatTextView errorText
        , MaterialButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.panInput = panInput;
        this.panTitle = panTitle;
        this.submitButton = submitButton;
        this.divider2 = divider2;
        this.errorText = errorText;
        this.cancelButton = cancelButton;
    }

    /**
     * Null is permitted, as the annotation shows.
     */
    public abstract void setViewModel(@Nullable PanKycViewModel viewModel);

    @Nullable
    public PanKycViewModel getViewModel() {
        // Returns null until a subclass has stored a model.
        return mViewModel;
    }
}

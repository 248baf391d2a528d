/*
 * Exposes the offer letter views: the sign button, the signature drawing view, the signature
 * image, the scroll view and the title and date texts. An OfferLetterViewModel is bound to them
 * through a subclass's setViewModel. getViewModel is marked nullable because mViewModel stays null
 * until that subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.offerLetter.OfferLetterViewModel;
import com.alravan.frapp.widgets.signatureView.SignatureView;

public abstract class OfferLetterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton signButton;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final AppCompatImageView signatureImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  protected OfferLetterViewModel mViewModel;

  protected OfferLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton signButton, AppCompatTextView welcomeText, AppCompatImageView arrowBack,
      View divider, AppCompatTextView dateText, NestedScrollView scrollView,
      AppCompatImageView signatureImage, AppCompatTextView subtitleText, MaterialCardView logoImage,
      SignatureView signatureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signButton = signButton;
    this.signatureView = signatureView;
    this.signatureImage = signatureImage;
    this.scrollView = scrollView;
    // titleText holds the view passed as welcomeText. arrowBack, divider, subtitleText and the
    // card passed as logoImage are received but not stored.
    this.titleText = welcomeText;
    this.dateText = dateText;
  }

  public abstract void setViewModel(@Nullable OfferLetterViewModel viewModel);

  @Nullable
  public OfferLetterViewModel getViewModel() {
    return mViewModel;
  }
}

/*
 * Abstract binding for a queue card that exposes its root card, title, subtitle and counter views
 * as public fields. Callers create it through the static inflate methods. The three-argument form
 * supplies DataBindingUtil's default component and delegates to the four-argument form, which
 * inflates the fixed queue layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public abstract class CellQueueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView counterText;

  protected CellQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView rootCard, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
  }

  @NonNull
  public static CellQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call yields the same view hierarchy. The generic type
    // argument returns it already typed as CellQueueBinding.
    return ViewDataBinding.<CellQueueBinding>inflateInternal(inflater, R.layout.cell_you_are_in_a_queue, root, attachToRoot, component);
  }
}

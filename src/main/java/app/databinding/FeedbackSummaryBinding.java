/*
 * Abstract binding base for a feedback summary layout; its constructor passes only the component,
 * root view and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackSummaryBinding extends ViewDataBinding {
  protected FeedbackSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView summaryCard,
      androidx.appcompat.widget.AppCompatTextView iconImage,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

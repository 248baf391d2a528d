/*
 * Base binding for one script conversation item that keeps only a ScriptConversation field. None
 * of the two cards, the text view or the image view passed to the constructor is stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.ScriptConversation;

public abstract class ScriptConversationBinding extends ViewDataBinding {
  protected ScriptConversation conversation;

  protected ScriptConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatTextView textView, AppCompatImageView imageView,
      MaterialCardView cardView2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}

/*
 * Abstract data-binding base for a chat-message layout: it keeps the bound ScriptUserChat in mChat
 * and leaves setChat to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.ScriptUserChat;

public abstract class ChatMessageBinding extends ViewDataBinding {
  protected ScriptUserChat mChat;

  protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChat(ScriptUserChat chat);
}

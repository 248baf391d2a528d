/*
 * Abstract binding for the cell_contact_support layout: it exposes the email and name text views,
 * holds three bound values (an enabled flag, a User and a title) whose setters a subclass
 * implements, and offers static inflate helpers. The getters only return the stored fields, so
 * they show whatever the subclass setters last wrote, or null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.User;

public abstract class ContactSupportCellBinding extends ViewDataBinding {
  public final TextView emailText;

  public final TextView nameText;

  protected Boolean mEnabled;

  protected User mUser;

  protected String mTitle;

  protected ContactSupportCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.nameText = nameText;
  }

  public abstract void setEnabled(Boolean enabled);

  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Passes DataBindingUtil's default binding component, so callers need not supply one.
   */
  public static ContactSupportCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSupportCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates R.layout.cell_contact_support and returns its binding typed as this
    // class; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ContactSupportCellBinding>inflateInternal(inflater, R.layout.cell_contact_support, root, attachToRoot, bindingComponent);
  }
}

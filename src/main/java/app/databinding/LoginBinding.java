/*
 * Abstract binding for the login screen: it keeps the login button, email input and message text,
 * and pairs an abstract setViewModel with a getViewModel that reads the protected viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.newOnboarding.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final AppCompatEditText emailInput;

    @NonNull
    public final AppCompatTextView messageText;

    protected LoginViewModel viewModel;

    /**
     * The title and subtitle views are passed in but not kept.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton loginButton, AppCompatEditText emailInput,
                                         AppCompatTextView title, AppCompatTextView subTitle,
                                         AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.messageText = messageText;
    }




    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Returns whatever a subclass has stored in viewModel, or null before any value is stored.
     */
    public LoginViewModel getViewModel() {
        return viewModel;
    }
}

/*
 * Abstract binding for the tring help sheet: it keeps the title, body and close texts and a
 * divider. setViewModel is left to a subclass, and getViewModel returns whatever that subclass has
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.tring.tringHelp.TringHelpViewModel;

public abstract class TringHelpBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView closeText;

    @NonNull
    public final View dividerView;

    protected TringHelpViewModel viewModel;

    /**
     * Fields are filled from arguments with different names: titleText from helpText, bodyText
     * from helpTitleText, closeText from saveText. helpDividerView and helpSubtitleText are not
     * kept.
     */
    protected TringHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView helpText, View helpDividerView, AppCompatTextView helpTitleText,
                               AppCompatTextView helpSubtitleText, AppCompatTextView saveText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = helpText;
        this.bodyText = helpTitleText;
        this.closeText = saveText;
        this.dividerView = dividerView;
    }




    public abstract void setViewModel(@Nullable TringHelpViewModel viewModel);

    public TringHelpViewModel getViewModel() {
        // Returns null until a subclass assigns viewModel.
        return viewModel;
    }


}

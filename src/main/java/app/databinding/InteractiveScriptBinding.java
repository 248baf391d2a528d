/*
 * Declares the binding for the interactive script screen, holding the toolbar layout, title text,
 * content container, close button and scroll view. It also holds a protected
 * InteractiveScriptViewModel field that getViewModel reads and that a subclass's setViewModel
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptViewModel;

public abstract class InteractiveScriptBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView closeButton;
    @NonNull
    public final NestedScrollView scrollView;
    protected InteractiveScriptViewModel mViewModel;

    /**
     * Subclasses must pass the views in exactly this order; several parameters share a type, so a
     * swapped argument compiles and stores the wrong view.
     */
    protected InteractiveScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar appToolbar, AppCompatImageView backIcon, ConstraintLayout toolbar,
            AppCompatTextView titleText, LinearLayout contentLayout, AppCompatTextView closeButton,
            NestedScrollView scrollView, AppBarLayout appBar, AppCompatTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable InteractiveScriptViewModel viewModel);

    /**
     * Returns mViewModel, which this class never assigns, so it stays null until a subclass sets
     * it.
     */
    public InteractiveScriptViewModel getViewModel() {
        return mViewModel;
    }
}

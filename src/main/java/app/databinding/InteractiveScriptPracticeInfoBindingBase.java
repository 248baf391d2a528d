/*
 * Abstract base that holds the views of the interactive script practice info layout and the
 * current view model for a subclass to bind. The constructor passes the local field count up to
 * ViewDataBinding and keeps five of its nine view arguments as public fields. divider, subtitle,
 * headerText and scrollView are accepted as parameters but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoViewModel;

public abstract class InteractiveScriptPracticeInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Protected so that a subclass's setViewModel can assign it; getViewModel returns it, and it
     * is null until setViewModel is called.
     */
    protected InteractiveScriptPracticeInfoViewModel viewModel;

    protected InteractiveScriptPracticeInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatTextView headerText
        , RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // localFieldCount is the number of observable fields the subclass will register through
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
    }
    /**
     * Implementations take over storing the model and scheduling a rebind; a null model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable InteractiveScriptPracticeInfoViewModel viewModel);

    public InteractiveScriptPracticeInfoViewModel getViewModel() {
        return viewModel;
    }
}

/*
 * Abstract binding for a screen with a toolbar and app bar, a card, a container, a scrollable
 * script list and a footer card. Its constructor takes thirteen views and stores seven as public
 * fields. The view model is bound through setViewModel, which a subclass supplies, and mViewModel
 * has no getter here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationViewModel;

public abstract class InteractiveScriptPracticeBinding2 extends ViewDataBinding
{
    // variables
    protected InteractiveScriptPracticeNavigationViewModel mViewModel;
    public final Toolbar toolbar;
    public final MaterialCardView cardView;
    public final ConstraintLayout container;
    public final MaterialCardView cardFooter;
    public final RecyclerView scriptList;
    public final AppBarLayout appBar;
    public final AppCompatTextView titleText;

    /**
     * Views arrive by position. questionTitleTextview, instructions, divider, space, textView and
     * scrollView are accepted but not kept, so they cannot be reached through this binding's
     * fields.
     */
    protected InteractiveScriptPracticeBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView questionTitleTextview
            , androidx.appcompat.widget.AppCompatTextView instructions
            , android.view.View divider
            , android.view.View space
            , com.google.android.material.card.MaterialCardView cardView
            , androidx.constraintlayout.widget.ConstraintLayout container
            , androidx.appcompat.widget.AppCompatTextView textView
            , com.google.android.material.card.MaterialCardView cardContinue
            , androidx.recyclerview.widget.RecyclerView scriptList
            , androidx.core.widget.NestedScrollView scrollView
            , com.google.android.material.appbar.AppBarLayout appBar
            , androidx.appcompat.widget.AppCompatTextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.container = container;
        // The card passed as cardContinue is exposed under the name cardFooter.
        this.cardFooter = cardContinue;
        this.scriptList = scriptList;
        this.appBar = appBar;
        this.titleText = titleText;
    }

    /**
     * Abstract, so what the view model drives is decided by the subclass.
     */
    public abstract void setViewModel(InteractiveScriptPracticeNavigationViewModel viewModel);

}

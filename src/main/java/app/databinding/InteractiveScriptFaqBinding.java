/*
 * Abstract binding for the interactive script FAQ screen: it exposes the toolbar, list, search
 * view, app bar and title as final fields. A subclass implements setViewModel for the FAQ view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqViewModel;

public abstract class InteractiveScriptFaqBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The card view argument is accepted but not stored; the other five arguments map one to one
     * onto the fields of the same name.
     */
    protected InteractiveScriptFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar, RecyclerView recyclerView, MaterialCardView cardView, SearchView searchView,
                                       AppBarLayout appBar, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.appBar = appBar;
        this.titleText = titleText;
    }




    /**
     * This class has no field to hold the model, so where it is kept is up to the subclass.
     */
    public abstract void setViewModel(@Nullable InteractiveScriptFaqViewModel viewModel);

}

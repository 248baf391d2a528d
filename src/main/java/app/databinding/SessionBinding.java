/*
 * Exposes the session screen's two buttons, list, refresh container, empty-state text and divider,
 * and holds the SessionViewModel used by the layout. A concrete subclass supplies the views to the
 * constructor and implements setViewModel. Callers work with the views directly, for example
 * showing emptyText when the list has no rows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.tring.session.SessionViewModel;

public abstract class SessionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    
    @NonNull
    public final RecyclerView sessionRecyclerView;
    
    @NonNull
    public final MaterialButton secondaryButton;
    
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    
    @NonNull
    public final AppCompatTextView emptyText;
    
    @NonNull
    public final View divider;
    
    /**
     * Starts null; only subclasses write it, and this type offers no getter.
     */
    @Nullable
    protected SessionViewModel sessionViewModel;

    /**
     * Only six of the eight views are kept; ellipseView and emptyText2 are accepted but not
     * stored.
     */
    protected SessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton
        , View ellipseView
        , RecyclerView sessionRecyclerView
        , MaterialButton secondaryButton
        , AppCompatTextView emptyText2
        , SwipeRefreshLayout refreshLayout
        , AppCompatTextView emptyText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.sessionRecyclerView = sessionRecyclerView;
        this.secondaryButton = secondaryButton;
        this.refreshLayout = refreshLayout;
        // Takes the argument named emptyText, not emptyText2; the two are separate views in the
        // argument list.
        this.emptyText = emptyText;
        this.divider = divider;
    }

    /**
     * Abstract, so the subclass decides how a model is stored and which views it updates.
     */
    public abstract void setViewModel(@Nullable SessionViewModel viewModel);

}

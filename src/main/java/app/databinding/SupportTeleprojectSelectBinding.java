/*
 * Abstract binding for the teleproject selection layout that exposes its progress bar and recycler
 * view and holds a SupportViewModel for subclasses to bind. The three-argument inflate passes the
 * default binding component to the four-argument one, which inflates
 * fragment_support_teleproject_select.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.support.SupportViewModel;

public abstract class SupportTeleprojectSelectBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * getViewModel returns null until a subclass stores a view model here.
     */
    protected SupportViewModel viewModel;

    protected SupportTeleprojectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static SupportTeleprojectSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupportTeleprojectSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal returns the binding generated for this layout id, adding the view to
        // root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_teleproject_select, root, attachToRoot,
                component);
    }

    public abstract void setViewModel(SupportViewModel viewModel);

    public SupportViewModel getViewModel() {
        return viewModel;
    }
}

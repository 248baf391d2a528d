/*
 * Abstract binding that exposes a list, a status text, a scroll container and a content view. The
 * view model is set through an abstract setter and read back through a nullable getter.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.ui.payday.PaydayViewModel;

public abstract class PaydayBinding extends ViewDataBinding
{
    // variables
    protected PaydayViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final NestedScrollView scrollView;
    public final View contentView;

    protected PaydayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView avatarImage
            , androidx.recyclerview.widget.RecyclerView questionList
            , android.widget.TextView statusText
            , androidx.core.widget.NestedScrollView upcomingContainer
            , android.view.View contentView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // questionList is stored as recyclerView and upcomingContainer as scrollView; the avatar
        // image is not kept.
        this.recyclerView = questionList;
        this.statusText = statusText;
        this.scrollView = upcomingContainer;
        this.contentView = contentView;
    }

    public abstract void setViewModel(PaydayViewModel viewModel);

    /**
     * Null until mViewModel is assigned.
     */
    @Nullable
    public PaydayViewModel getViewModel() {
        return mViewModel;
    }

}

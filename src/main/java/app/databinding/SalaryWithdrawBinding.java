/*
 * Abstract binding for the salary withdrawal screen: it keeps the title, subtitle, count text,
 * divider, list and withdraw button. It exposes a nullable view model that a subclass sets through
 * setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawViewModel;

public abstract class SalaryWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final MaterialButton withdrawButton;

    protected SalaryWithdrawViewModel viewModel;

    /**
     * Twelve views arrive and six are kept. The empty-state views, the empty icon and the timing
     * card are dropped, and titleText comes from the argument named title. Subclasses must pass
     * the arguments in this order.
     */
    protected SalaryWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView emptyValueText, AppCompatTextView title, View emptyValueDivider,
                                    AppCompatTextView emptyHintText, MaterialCardView emptyCard, AppCompatTextView subtitleText, AppCompatTextView countText,
                                    View divider, RecyclerView listView, AppCompatImageView emptyIcon, MaterialButton withdrawButton,
                                    MaterialCardView withdrawTimingCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.divider = divider;
        this.listView = listView;
        this.withdrawButton = withdrawButton;
    }




    public abstract void setViewModel(@Nullable SalaryWithdrawViewModel viewModel);

    /**
     * Nullable because nothing here assigns viewModel; it stays null until a subclass stores one.
     */
    @Nullable
    public SalaryWithdrawViewModel getViewModel() {
        return viewModel;
    }


}

/*
 * Abstract binding for a home-screen salary account card with an action button, a card and a title
 * view, plus a TringSalaryAccountView variable. Subclasses receive the located views through the
 * constructor and implement setSalaryAccount to bind the variable. inflate creates the binding
 * from the cell_tring_home_salary_account layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import app.view.TringSalaryAccountView;

public abstract class CellTringHomeSalaryAccountBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    // variables
    protected TringSalaryAccountView mSalaryAccount;

    /**
     * Stores the button, card and title; the base class keeps the root view and local field count.
     */
    protected CellTringHomeSalaryAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    public abstract void setSalaryAccount(TringSalaryAccountView SalaryAccount);

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    public static CellTringHomeSalaryAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal, which inflates the layout with the given parent and
     * attach flag.
     */
    @Deprecated
    public static CellTringHomeSalaryAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (CellTringHomeSalaryAccountBinding) inflateInternal(inflater, R.layout.cell_tring_home_salary_account, root, attachToRoot, bindingComponent);
    }

}

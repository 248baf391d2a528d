/*
 * Abstract binding for a KYC list screen that exposes its recycler view and placeholder view.
 * Subclasses keep both views from the constructor and implement setViewModel to bind a
 * KycViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.kyc.kycList.KycViewModel;

public abstract class KycListBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View placeholderView;

    protected KycListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View placeholderView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
    }

    public abstract void setViewModel(KycViewModel ViewModel);

}

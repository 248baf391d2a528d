/*
 * Abstract binding for the start-mock-test bottom sheet. It keeps the action button, main image
 * and recycler view as public fields, plus a protected TringProjectDocumentsViewModel that
 * subclasses set through setViewModel. The static inflate methods inflate layout
 * fragment_start_mock_test_bottom_sheet and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModel;

public abstract  class StartMockTestBottomSheetBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final AppCompatImageView mainImage;

    public final RecyclerView recyclerView;

    protected TringProjectDocumentsViewModel viewModel;

    protected StartMockTestBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView subtitle, AppCompatImageView mainImage, LottieAnimationView loader, RecyclerView recyclerView, MaterialButton actionButton, AppCompatTextView error, AppCompatTextView title) {
        // localFieldCount tells the base class how many observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.mainImage = mainImage;
        this.recyclerView = recyclerView;
    }

    public static StartMockTestBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StartMockTestBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, so this cast throws ClassCastException unless
        // the layout is bound to a subclass of this type.
        return (StartMockTestBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_mock_test_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(TringProjectDocumentsViewModel viewModel);

    public TringProjectDocumentsViewModel getViewModel() {
        return viewModel;
    }
 }

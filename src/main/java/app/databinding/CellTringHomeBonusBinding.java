/*
 * Typed holder for the cell_tring_home_bonus layout, a card with a filter spinner, several text
 * views, three sliders each with a ConstraintLayout, and seven divider views. inflate creates the
 * view tree through ViewDataBinding.inflateInternal and casts it, and the constructor hands 28
 * views to this class, which keeps 23 of them as public final fields. A subclass implements
 * setHome to bind a CombinedHome into the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.alravan.frapp.R;
import com.alravan.frapp.models.CombinedHome;

public abstract class CellTringHomeBonusBinding extends ViewDataBinding {

    /**
     * Every view field is final and non-null, set only in the constructor.
     */
    @NonNull
    public final AppCompatSpinner filterSpinner;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView headerText;
    /**
     * First of three Slider fields; amountSlider, secondSlider and thirdSlider each have their own
     * ConstraintLayout field.
     */
    @NonNull
    public final Slider amountSlider;
    @NonNull
    public final ConstraintLayout amountLayout;
    /**
     * Seven separate divider views, dividerOne through dividerSeven, each assigned from the
     * argument of the same name.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final AppCompatTextView valueOne;
    @NonNull
    public final AppCompatTextView valueTwo;
    @NonNull
    public final AppCompatTextView valueThree;
    @NonNull
    public final Slider secondSlider;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final Slider thirdSlider;
    @NonNull
    public final ConstraintLayout thirdLayout;

    /**
     * The argument order must match the order in which the subclass passes views; each field takes
     * the argument named on its assignment line below, and those names do not always equal the
     * field names, so read the assignments before changing either list.
     */
    protected CellTringHomeBonusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatSpinner filterSpinner
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView headerText
        , Slider amountSlider
        , ConstraintLayout amountLayout
        , View dividerOne
        , View dividerTwo
        , View dividerThree
        , View dividerFour
        , View dividerFive
        , View dividerSix
        , View dividerSeven
        , MaterialCardView cardOne
        , AppCompatTextView labelOne
        , AppCompatTextView valueOne
        , AppCompatTextView labelTwo
        , Slider secondSlider
        , ConstraintLayout secondLayout
        , AppCompatTextView labelThree
        , AppCompatTextView valueTwo
        , MaterialCardView cardTwo
        , AppCompatTextView value
        , AppCompatTextView label
        , AppCompatTextView valueThree
        , Slider thirdSlider
        , ConstraintLayout thirdLayout
        , AppCompatTextView valueFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterSpinner = filterSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.amountSlider = amountSlider;
        this.amountLayout = amountLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        // For example valueOne is assigned from the parameter labelOne, and labelOne from the
        // parameter value.
        this.valueOne = labelOne;
        this.valueTwo = valueOne;
        this.valueThree = labelTwo;
        this.secondSlider = secondSlider;
        this.secondLayout = secondLayout;
        this.labelOne = value;
        this.labelTwo = label;
        this.labelThree = valueThree;
        this.thirdSlider = thirdSlider;
        this.thirdLayout = thirdLayout;
    }

    /**
     * Implemented by the subclass; accepts null.
     */
    public abstract void setHome(@Nullable CombinedHome home);

    @NonNull
    public static CellTringHomeBonusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTringHomeBonusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works only because cell_tring_home_bonus is bound to this type.
        return (CellTringHomeBonusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_tring_home_bonus, root, attachToRoot, component);
    }
}

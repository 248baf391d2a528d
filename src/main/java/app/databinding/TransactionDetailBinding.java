/*
 * Binds a Transaction to a detail card: amount, header, payment method, feedback, creation date,
 * transaction ID and logos. The constructor maps fourteen views by index into the superclass
 * fields and schedules a full rebind. setTransaction sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings reads and clears these bits under this object's lock, derives display
 * strings and visibilities from the transaction and its Params, and writes them all in one pass.
 * Bits 0x4–0x80 are added only to the local copy to record the branch each visibility took; of
 * these, only 0x10 is read back, to decide whether feedback emptiness is tested.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.Params;
import com.alravan.frapp.models.Transaction;
import com.alravan.frapp.ui.home.HomeBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransactionDetailBinding extends TransactionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no data expression get slots 10–13 and are found by id. Slots 0–9 are the
        // tagged views bound in executeBindings.
        sViewsWithIds.put(R.id.download_icon, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.addtional_item_layout, 12);
        sViewsWithIds.put(R.id.additional_info_recyclerview, 13);
    }

    /**
     * All bits start set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (View) bindings[11]
            );
        // mapBindings used these tags to locate the views; the tags are cleared once the views are
        // held in fields.
        this.amountText.setTag(null);
        this.arrowImage.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.referenceText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It also gates the statusText call at the end of
                // executeBindings, which setTransaction alone does not trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setTransaction(com.alravan.frapp.models.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // OR keeps a pending 0x2, so a queued full rebind still runs its extra step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.transaction);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.transaction is accepted; other ids return false. A value of another type fails
        // at the cast.
        if (com.alravan.frapp.BR.transaction == variableId) {
            setTransaction((com.alravan.frapp.models.Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one lock, so a change made during binding sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = mTransaction;
        boolean transactionFeedbackIsNull = false;
        String transactionParamsPaymentProfileMethodName = null;
        String amountString = null;
        int paymentMethodVisibility = 0;
        String transactionFeedback = null;
        String transactionParamsAmountColor = null;
        String transactionParamsTransactionLogo = null;
        String transactionParamsPaymentProfileLogo = null;
        String transactionIdText = null;
        String transactionCreatedAt = null;
        String transactionParamsTransactionHeader = null;
        String transactionParamsTransactionHeaderColor = null;
        String transactionParamsTransactionFeedbackHeader = null;
        String transactionParamsTransactionFeedbackHeaderColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
                String transactionTransactionId = null;
                Params transactionParams = null;
                Integer transactionAmt = null;
                if (transaction != null) {
                    transactionTransactionId = transaction.getTransactionId();
                    transactionCreatedAt = transaction.getCreatedAt();
                    transactionFeedback = transaction.getFeedback();
                    transactionParams = transaction.getParams();
                    transactionAmt = transaction.getAmount();
                }
                // Java string concatenation prints null, so a null transaction or a null id shows
                // "ID: null".
                transactionIdText = ("ID: ") + (transactionTransactionId);
                // Kept for the feedback visibility decision further down.
                transactionFeedbackIsNull = (transactionFeedback) == (null);
                // safeUnbox turns a null amount into 0, so a missing amount shows "Rs. 0".
                int transactionAmtUnboxed = ViewDataBinding.safeUnbox(transactionAmt);
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionFeedbackIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With null Params, all header, colour, logo and payment-method strings stay null.
                if (transactionParams != null) {
                    transactionParamsPaymentProfileMethodName = transactionParams.getPaymentProfileMethodName();
                    transactionParamsTransactionFeedbackHeaderColor = transactionParams.getTransactionFeedbackHeaderColor();
                    transactionParamsTransactionLogo = transactionParams.getTransactionLogo();
                    transactionParamsTransactionHeader = transactionParams.getTransactionHeader();
                    transactionParamsTransactionHeaderColor = transactionParams.getTransactionHeaderColor();
                    transactionParamsTransactionFeedbackHeader = transactionParams.getTransactionFeedbackHeader();
                    transactionParamsPaymentProfileLogo = transactionParams.getPaymentProfileLogo();
                    transactionParamsAmountColor = transactionParams.getAmountColor();
                }
                // Drops the sign, so -250 shows "Rs. 250". Integer.MIN_VALUE stays negative,
                // because its absolute value does not fit in an int.
                int transactionAmtAbs = Math.abs(transactionAmtUnboxed);
                // TextUtils.isEmpty is true for both null and "". A missing method name therefore
                // hides both the payment logo and the method text (8 is View.GONE, 0 is
                // View.VISIBLE).
                boolean textUtilsIsEmptyParamsPaymentProfileMethodName = TextUtils.isEmpty(transactionParamsPaymentProfileMethodName);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyParamsPaymentProfileMethodName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                amountString = ("Rs. ") + (transactionAmtAbs);
                paymentMethodVisibility = ((textUtilsIsEmptyParamsPaymentProfileMethodName) ? (8) : (0));
        }
        // Emptiness is tested only when 0x10 marked the feedback as non-null; the null case is
        // forced to true just below. For example, feedback "" is hidden, "Good" is shown, and null
        // is hidden.
        boolean hideFeedback = (dirtyFlags & 0x10L) != 0 && transactionFeedback != null ? transactionFeedback.isEmpty() : false;
        int feedbackVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (transactionFeedbackIsNull) {
                hideFeedback = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideFeedback) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The feedback text and its header share this visibility, so they always appear or
            // hide together.
            feedbackVisibility = ((hideFeedback) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountString);
            HomeBindingsKt.setTextColorFromString(this.amountText, transactionParamsAmountColor);
            // Header text and colour go to the view named dateText, and the payment logo is loaded
            // into arrowImage; the field names do not match the content.
            TextViewBindingAdapter.setText(this.dateText, transactionParamsTransactionHeader);
            HomeBindingsKt.setTextColorFromString(this.dateText, transactionParamsTransactionHeaderColor);
            this.arrowImage.setVisibility(paymentMethodVisibility);
            HomeBindingsKt.loadImage(this.arrowImage, transactionParamsPaymentProfileLogo);
            TextViewBindingAdapter.setText(this.descriptionText, transactionParamsPaymentProfileMethodName);
            this.descriptionText.setVisibility(paymentMethodVisibility);
            // The feedback string goes into typeText and its header into referenceText.
            TextViewBindingAdapter.setText(this.typeText, transactionFeedback);
            this.typeText.setVisibility(feedbackVisibility);
            TextViewBindingAdapter.setText(this.referenceText, transactionParamsTransactionFeedbackHeader);
            this.referenceText.setVisibility(feedbackVisibility);
            HomeBindingsKt.setTextColorFromString(this.referenceText, transactionParamsTransactionFeedbackHeaderColor);
            // The raw createdAt string and the literal prefix "Date: " are passed to setDateText
            // as given, with a null fourth argument.
            HomeBindingsKt.setDateText(this.statusText, transactionCreatedAt, "Date: ", null);
            // Colour starts at index 4, after "ID: "; 5 is used for the date view below.
            HomeBindingsKt.setColoredText(this.titleText, transactionIdText, 4, null);
            // The transaction logo URL is passed even when null, for example when Params is
            // missing.
            HomeBindingsKt.loadImage(this.iconImage, transactionParamsTransactionLogo);
        }
        // applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs after setDateText in the same pass, on the same statusText view, with null text
            // and index 5. Because 0x2 comes only from invalidateAll, this call happens on full
            // rebinds and not after setTransaction alone.
            HomeBindingsKt.setColoredText(this.statusText, null, 5, null);
        }
    }
}

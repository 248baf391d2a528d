/*
 * Renders each transaction as a data-bound row in a RecyclerView list. Each row reads the category
 * LiveData when it binds. For "wallet" a row shows the payment method name and a status line
 * coloured by transaction status; for any other value it is labelled by the transaction's own
 * category, such as calling minutes, bonus, referral, expiry or gift. An invoice icon appears only
 * when the transaction has an invoice, and it reports clicks to the optional TransactionListener.
 * Bonus rows decode their urId from Base64 to find a daily, weekly or monthly label.
 */
package com.alravan.frapp.ui.salaryWithdraw

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionCellBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.utils.DateUtils2
import kotlin.math.abs

/**
 * Reads transactions by position and keeps the list it was given, so whoever changes that list
 * must call the adapter's notify methods for the rows to update.
 */
class TransactionAdapter(
    private val transactions: List<Transaction>,
    private val category: LiveData<String>,
    private val listener: TransactionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Inner so that bind can reach the adapter's category and listener.
     */
    inner class TransactionViewHolder(private val binding: TransactionCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // urId is Base64 text; its last ':'-separated part names the bonus schedule
        private fun getFrequencyLabel(urId: String): String {
            // Starts empty, so a decode failure leads to an empty frequency and an empty label.
            var result = ByteArray(0)
            try {
                val data = urId.toByteArray(Charsets.UTF_8)
                result = Base64.decode(data, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Only the text after the last colon is checked, or the whole text when there is no
            // colon; daily is tested before weekly and weekly before monthly, so a part containing
            // both weekly and monthly gives Weekly.
            val frequency = String(result).split(":").last()
            val label: String
            label = when {
                frequency.contains("daily") -> "Daily"
                frequency.contains("weekly") -> "Weekly"
                frequency.contains("monthly") -> "Monthly"
                else -> ""
            }
            return label
        }

        fun bind(transaction: com.alravan.frapp.models.Transaction?) {
            binding.transaction = transaction
            // The view named amountText receives the date formatted from createdAt; it is left
            // empty when createdAt is null.
            binding.amountText.text = transaction?.createdAt?.let { DateUtils2.isoToDayAndDate(it) }
            // dateText shows the absolute amount as rupees, so -250 and 250 both show ₹250, and a
            // null amount shows ₹0.
            binding.dateText.text = "\u20b9${abs(transaction?.amount ?: 0)}"
            // Passes the bound transaction, which may be null, to the listener if there is one.
            binding.iconImage.setOnClickListener {
                listener?.onInvoiceRequested(transaction)
            }
            // Without an invoice the icon is removed from the layout, so the click above cannot be
            // reached.
            binding.iconImage.visibility =
                if (transaction?.invoice.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.statusText.text = transaction?.feedback ?: ""
            // GONE frees the space when there is no feedback; the tele-calling branch below may
            // overwrite this text and its visibility.
            binding.statusText.visibility =
                if (binding.statusText.text.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The category is read only at bind time, so after a change only rows bound later show
            // the new layout.
            if (category.value == "wallet") {
                binding.descriptionText.text = transaction?.params?.paymentProfileMethodName ?: ""
                binding.descriptionText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorLilac
                    )
                )
                // Both views are made visible first because a recycled row may still have them
                // hidden from an earlier bind.
                binding.referenceText.visibility = View.VISIBLE
                binding.descriptionText.visibility = View.VISIBLE
                when (transaction?.status) {
                    "pending" -> {
                        binding.referenceText.text = "Transaction pending"
                        binding.referenceText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorGoldYellow
                            )
                        )
                    }
                    "failed" -> {
                        binding.referenceText.text = "Transaction failed"
                        binding.referenceText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorRomanRed
                            )
                        )
                    }
                    "successful" -> {
                        // A successful wallet entry with a positive amount counts as a refund, so
                        // 300 shows Transaction refunded, while -300 or a null amount shows
                        // Transaction successful.
                        if ((transaction.amount ?: 0) > 0) {
                            binding.referenceText.text = "Transaction refunded"
                            binding.referenceText.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.colorLilac
                                )
                            )
                        } else {
                            binding.referenceText.text = "Transaction successful"
                            binding.referenceText.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.colorParrot
                                )
                            )
                        }
                    }
                    else -> {
                        // INVISIBLE keeps the row's height for an unknown or null status, unlike
                        // GONE.
                        binding.referenceText.visibility = View.INVISIBLE
                        binding.descriptionText.visibility = View.INVISIBLE
                    }
                }
            } else {
                // Outside the wallet view, the row's layout depends on the transaction's own
                // category; a null transaction takes the else branch.
                when (transaction?.category) {
                    "teleapplication" -> {
                        // Null minutes count as zero, which hides the description although it is
                        // still filled in.
                        val minutes = transaction.paidMinutes ?: 0
                        binding.descriptionText.visibility = if (minutes > 0) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                        // getQuantityString picks the plural form for the count and String.format
                        // inserts the number, so 1 and 5 minutes each get their matching phrase
                        // from the resource.
                        val label = binding.root.context.resources.getQuantityString(
                            R.plurals.minutes_spoken_string,
                            minutes
                        )
                        val displayText = String.format(label, minutes)
                        binding.descriptionText.text = displayText
                        binding.descriptionText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorTealLight
                            )
                        )
                        binding.referenceText.text = "Tele-calling Payment"
                        binding.referenceText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.fontTitleColor
                            )
                        )
                        val domain = transaction.teleapplication?.teleproject?.title
                        // The project title replaces any feedback shown in statusText; with no
                        // title, statusText is emptied and hidden.
                        binding.statusText.text = if (domain.isNullOrEmpty()) "" else domain
                        binding.statusText.visibility =
                            if (binding.statusText.text.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                    "tringbonus" -> {
                        binding.descriptionText.visibility = View.INVISIBLE
                        // An empty urId gives the plain label; otherwise the decoded frequency is
                        // put in front, so a Weekly schedule gives "Weekly bonus payment".
                        val schedule = if (transaction.urId.isNullOrEmpty()) "Bonus payment"
                        else "${getFrequencyLabel(transaction.urId ?: "")} bonus payment"
                        binding.referenceText.text = schedule
                        binding.referenceText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorParrot
                            )
                        )
                    }
                    "referral" -> {
                        binding.descriptionText.visibility = View.INVISIBLE
                        binding.referenceText.text = "Referral payment"
                        binding.referenceText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorGoldYellow
                            )
                        )
                    }
                    "expiry" -> {
                        binding.descriptionText.visibility = View.INVISIBLE
                        binding.referenceText.text = "Payment expired"
                        binding.referenceText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorRomanRed
                            )
                        )
                    }
                    "gift" -> {
                        binding.descriptionText.visibility = View.INVISIBLE
                        binding.referenceText.text = "Nexora payment"
                        binding.referenceText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorLilac
                            )
                        )
                    }
                    else -> {
                        // Unrecognised categories get the same label and colour as gift rows.
                        binding.descriptionText.visibility = View.INVISIBLE
                        binding.referenceText.text = "Nexora payment"
                        binding.referenceText.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorLilac
                            )
                        )
                    }
                }
            }

            // Applies binding.transaction right away instead of waiting for the next frame, so the
            // row is complete before it is measured.
            binding.executePendingBindings()
        }

    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only TransactionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TransactionViewHolder).bind(transactions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = TransactionCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    /**
     * Receives invoice-icon clicks; the transaction passed in may be null.
     */
    interface TransactionListener {
        fun onInvoiceRequested(trasnaction: com.alravan.frapp.models.Transaction?)
    }

}

/*
 * Runs a withdrawal screen: the user types an amount up to their wallet balance, sees the amount
 * left after tax, picks a payment method and swipes to start the transaction. The wallet and
 * payment method arrive as wrapped intent extras and are unwrapped into the view model before any
 * listener is attached. A text watcher keeps the remaining balance and the after-tax message in
 * step with the input, and the swipe checks verification status, balance and the method's minimum
 * limit. LiveData observers on the view model fill the method logos, restyle the status text, and
 * open the payment-method and support screens.
 */
package com.alravan.frapp.ui.getpaid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.GetPaidBinding

import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import com.alravan.frapp.createConfirmDialog
import com.alravan.frapp.hideKeyboard
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.Wallet
import com.alravan.frapp.showConfirmDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.LogosAdapter
import com.alravan.frapp.ui.paymentmethod.PaymentMethodActivity
import com.alravan.frapp.ui.support.SupportActivity
import com.alravan.frapp.ui.transactionloading.TransactionLoadingActivity
import com.alravan.frapp.widgets.EventEditText

import app.view.EventObserver
import parcels.unwrap
import parcels.wrap
import listeners.OnSwipeListener

class GetPaidActivity : BaseGetPaidActivity() {

    companion object {

        /**
         * Request code for the payment-method screen; onActivityResult applies a returned method
         * only for this code.
         */
        const val REQUEST_PAYMENT_METHOD = 10

        private const val EXTRAS_WALLET = "extras_wallet"
        private const val EXTRAS_PAYMENT_METHOD = "extras_payment_method"

        /**
         * Both arguments are wrapped so they can travel as Parcelable extras; onCreate reads them
         * back with unwrap under the same keys.
         */
        fun createIntent(context: Context, wallet: Wallet?, paymentMethod: PaymentMethod?): Intent {
            return Intent(context, GetPaidActivity::class.java).apply {
                putExtra(EXTRAS_WALLET, wallet.wrap())
                putExtra(EXTRAS_PAYMENT_METHOD, paymentMethod.wrap())
            }
        }

    }

    private lateinit var binding: GetPaidBinding

    private val viewModel by viewModels<GetPaidViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned here, before any of the listeners below touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_paid)
        binding.lifecycleOwner = this

        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolBar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        findViewById<AppCompatTextView>(R.id.title)!!.apply {
            text = getString(R.string.claim_reward)
        }

        //data
        viewModel.wallet.value = intent.getParcelableExtra<Parcelable>(EXTRAS_WALLET).unwrap()
        // The view model is filled before the watcher and swipe listener are attached, because
        // both read wallet and selectedPaymentMethod.
        viewModel.selectedPaymentMethod.value = intent.getParcelableExtra<Parcelable>(EXTRAS_PAYMENT_METHOD).unwrap()
        binding.viewModel = viewModel
        // Used to inject a delete key press into the amount field, which erases the last typed
        // character when the input is rejected.
        val inputConnection = BaseInputConnection(binding.amountInput, true)

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // With a balance of 500, typing "600" sends a delete, leaving "60", and the watcher
            // then runs again and sets count to 440. A leading "0" is deleted at once. An empty
            // field restores count to the full balance and clears the tax message. Text that fails
            // toInt, such as an overflowing number, sets count to 0. The tax message is updated
            // before the checks, so it shows a rejected amount until the watcher runs again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.wallet.value?.let {
                    try {
                        if (s.isNullOrEmpty()) {
                            viewModel.count.value = it.balance
                            updateAmountAfterTax(0)
                        } else {
                            val amount = s.toString().toInt()
                            updateAmountAfterTax(amount)
                            if (amount == 0) {
                                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            } else if (it.balance >= amount) {
                                viewModel.count.value = it.balance - s.toString().toInt()
                            } else {
                                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                                viewModel.count.value = 0
                            }
                        }
                    } catch (exception: Exception) {
                        viewModel.count.value = 0
                        updateAmountAfterTax(0)
                    }
                }
            }
        })

        binding.submitButton.apply {
            setText(getString(R.string.swipe_to_claim))
            setPrimaryDrawable(R.drawable.coin_filled_yellow)
            setSwipeTextDrawable(R.drawable.ic_right_caret)
            setVibration(true)
            setOnSwipeListener(object : OnSwipeListener {
                override fun onSwipe() {
                    val panStatus = viewModel.user.value
                    // The status is compared to the exact string "pending"; any other value, or no
                    // user, falls through to the withdrawal path.
                    if (panStatus?.panKYCStatus == "pending") {
                        this@GetPaidActivity.showConfirmDialog(
                                R.drawable.ic_neutral_one,
                                "Verification pending",
                                "Your pan card verification is under review",
                                "okay" ,
                                listener = object : PopupListener {}
                        )
                    } else {
                        // Only the wallet balance is checked here, not the typed amount; a missing
                        // wallet counts as 0 and shows the insufficient-balance dialog.
                        val balance = viewModel.wallet.value?.balance ?: 0
                        if (balance > 0) {

                            // When there is no selected method, profile or id, the swipe does
                            // nothing and shows no message.
                            viewModel.selectedPaymentMethod.value?.userPaymentProfile?.id?.let {
                                val context = this@GetPaidActivity
                                try {
                                    val amount = binding.amountInput.text.toString().trim().toInt()
                                    // With a limit of 100, an amount of 150 starts the transaction
                                    // and 50 shows the minimum toast. An empty or non-numeric
                                    // field, or a null limit hitting the !! operator, throws into
                                    // the catch below, which shows the same toast.
                                    if (amount >= viewModel.selectedPaymentMethod.value?.limit!!) {
                                        startActivity(TransactionLoadingActivity.createIntent(context, it, amount))
                                    } else {
                                        context.showToast("Minimum amount is Rs. ${viewModel.selectedPaymentMethod.value?.limit}")
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    context.showToast("Minimum amount is Rs. ${viewModel.selectedPaymentMethod.value?.limit}")
                                }
                            }


                        } else {
                            showInsufficientBalanceDialog()
                        }
                    }
                }
            })
        }

        // On each successful withdrawal event the payment-method screen opens for a result, with
        // the current wallet; nothing opens if the wallet is null.
        viewModel.withdrawSuccessEvents.observe(this, EventObserver {
            viewModel.wallet.value?.apply {
                startActivityForResult(PaymentMethodActivity.createIntent(this@GetPaidActivity, this), REQUEST_PAYMENT_METHOD)
            }
        })

        viewModel.paymentMethods.observe(this) {
            bindPaymentMethods(it)
        }

        viewModel.kycVerified.observe(this) {
            updateClaimButtonStyle(it)
        }

        binding.amountInput.apply {
            setOnImeChangeListener(object : EventEditText.OnImeChangeListener {
                override fun onImeKey(key: Int, event: KeyEvent?) {
                    if (key == KeyEvent.KEYCODE_BACK)
                        // Dismissing the keyboard with back recomputes the tier, the same as
                        // pressing Done below.
                        updateTierFromAmount()
                }
            })
        }

        viewModel.navigateEvents.observe(this, EventObserver {
            startActivity(SupportActivity.createIntent(this, true, "pan_kyc"))
        })

        binding.amountInput.apply {
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                    updateTierFromAmount()
                    return@setOnEditorActionListener true
                }
                false
            }
        }

        viewModel.tdsPercent.observe(this) {
            refreshAmountFromInput(it)
        }

    }

    /**
     * With a balance of 900 the bounds are 300 and 600: 450 selects tab 2, 700 selects tab 3, 100
     * selects tab 1. The ranges are checked in order, so 300 and 600 both select tab 2. An amount
     * above the balance also falls to tab 1. Integer division makes a balance of 10 give bounds 3
     * and 6. Non-numeric text is logged and leaves the tab unchanged.
     */
    fun updateTierFromAmount() {
        viewModel.wallet.value?.let {
            try {
                val lowerBound = it.balance / 3
                val higherBound = it.balance / 3 * 2
                val maxAmount = it.balance
                val amount = binding.amountInput.text.toString().toInt()

                if (amount in lowerBound..higherBound)
                    viewModel.selectedTab.value = 2
                else if (amount in higherBound..maxAmount)
                    viewModel.selectedTab.value = 3
                else
                    viewModel.selectedTab.value = 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        // Returns true for every item, so the menu event is consumed whether or not it was the
        // home button.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PAYMENT_METHOD) {
            if (resultCode == Activity.RESULT_OK)
                // Any result other than RESULT_OK keeps the previously selected method.
                viewModel.selectedPaymentMethod.value = data?.getParcelableExtra<Parcelable>(EXTRAS_PAYMENT_METHOD).unwrap()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // These run after super.onBackPressed, so they still take effect as the activity finishes.
        binding.loadingAnimation.clearAnimation()
        hideKeyboard()
    }

    private fun bindPaymentMethods(list: List<PaymentMethod>) {
        binding.methodsList.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            // Only the logo of each method is passed to the adapter, in list order.
            it.adapter = LogosAdapter(list.map { method -> method.logo }, null, 3, true)
        }
    }

    private fun showInsufficientBalanceDialog() {
        createConfirmDialog(
                getString(R.string.insufficient_balance),
                getString(R.string.you_have_no_balance_in_your_wallet_complete_missions_to_earn_rewards),
                getString(R.string.ok)
        ).show()
    }

    private fun updateAmountAfterTax(amount: Int) {
            val percent = viewModel.tdsPercent.value ?: 0
            // With 10 percent tax and 150 typed, this is 150 - 1500/100f = 135.0, shown as "Amount
            // after tax: Rs. 135.0". percent * amount is an Int product computed before the float
            // division. A result of zero or below clears the message.
            val amountToSet = amount - (percent * amount) / 100f
            val message = if (amountToSet > 0f) "Amount after tax: Rs. $amountToSet" else ""
            viewModel.message.value = message
    }

    private fun refreshAmountFromInput(integer: Int?) {
        // The observed value passed in is ignored; the current tdsPercent is read again inside
        // updateAmountAfterTax, and non-numeric input counts as 0.
        updateAmountAfterTax(binding.amountInput.text.toString().toIntOrNull() ?: 0)
    }

    private fun updateClaimButtonStyle(flag: Boolean) {
        if(flag) {
            binding.statusText.apply {
                setBackgroundColor(ContextCompat.getColor(this@GetPaidActivity, R.color.colorLilacBackground))
                setTextColor(ContextCompat.getColor(this@GetPaidActivity, R.color.colorLilac))
                // Index 2 of compoundDrawables is the right-hand drawable; it is tinted to match
                // the text colour when present.
                compoundDrawables[2]?.setTint(ContextCompat.getColor(this@GetPaidActivity, R.color.colorLilac))
            }
        } else {
            binding.statusText.apply {
                setBackgroundColor(ContextCompat.getColor(this@GetPaidActivity, R.color.colorFeedback))
                setTextColor(ContextCompat.getColor(this@GetPaidActivity, R.color.colorRomanRed))
                compoundDrawables[2]?.setTint(ContextCompat.getColor(this@GetPaidActivity, R.color.colorRomanRed))
            }
        }
    }

}

/*
 * Lists the available payment methods and, once the user picks one with saved details, returns it
 * to the caller, opens the payout screen, or confirms a salary account. The activity binds to
 * PaymentMethodViewModel, which holds the method list, the entered field values, the saved profile
 * and one-shot events. A method with no saved details opens a bottom sheet for input. The view
 * model's success event then creates or updates the profile, and the returned profile is attached
 * to its list item before the click path runs again. Callers should build the launch intent with
 * createIntent so that the "wallet" and "extra_point" extras are set.
 */
package com.alravan.frapp.ui.paymentmethod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PaymentMethodBinding2
import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.PaymentProfile
import com.alravan.frapp.models.Wallet
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.getpaid.GetPaidActivity
import com.alravan.frapp.ui.intro.IntroActivity
import com.alravan.frapp.ui.kyc.pan.PanKycActivity
import app.view.EventObserver
import org.parceler.Parcels

class PaymentMethodActivity : PaymentMethodActivityBase(), PaymentMethodAdapter.Listener {
    private val viewModel: PaymentMethodViewModel by viewModels()

    private lateinit var binding: PaymentMethodBinding2

    private var bottomSheet: PaymentMethodFragment? = null

    /**
     * Read from the "extra_point" extra. Only the value "salary_account" changes routing: a click
     * on a saved method then shows the success dialog instead of returning a result or opening
     * GetPaidActivity.
     */
    private var extraPoint: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@PaymentMethodActivity,
            R.layout.activity_payment_method
        )
        setUpToolbar(
            this, getString(R.string.choose_payment_method),
            true
        ) {
            // do nothing
        }
        binding.divider.isSelected = true
        extraPoint = intent.getStringExtra("extra_point")
        binding.viewModel = viewModel
        // createIntent wraps the wallet with Parcels even when it is null, so it has to be
        // unwrapped here before the layout can use it.
        binding.wallet = Parcels.unwrap(intent.getParcelableExtra("wallet"))
        binding.lifecycleOwner = this

        viewModel.getPaymentMethods().observe(this) {
            setupList(it)
        }

        viewModel.savedProfile.observe(this) {
            applyProfile(it)
        }

        // Input submitted from the sheet is saved against the currently selected method. It
        // creates a profile when the method has none and updates the existing one otherwise. If no
        // method is selected, nothing is saved.
        viewModel.successEvent.observe(this, EventObserver {
            viewModel.getSelectedPaymentMethod().value?.let {
                if (it.userPaymentProfile == null)
                    viewModel.createProfile()
                else
                    viewModel.updateProfile()
            }
        })

        viewModel.validationMessage.observe(this) {
            showMessage(it)
        }

        viewModel.kycRequiredEvent.observe(this, EventObserver {
            startActivity(IntroActivity.newIntent(this, it))
        })

        viewModel.verifyEvent.observe(this, EventObserver {
            startActivity(PanKycActivity.createIntent(this))
        })

        viewModel.verifiedEvent.observe(this, EventObserver {
            finish()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        // Returns true for every item, so all menu events are reported as handled, including ones
        // other than home.
        return true
    }

    private fun showInputSheet() {
        // Keeps the same sheet from being added twice. The fragment instance is created once and
        // reused each time the sheet opens.
        if (bottomSheet?.isAdded == true) return
        if (bottomSheet == null) bottomSheet = PaymentMethodFragment.create()
        bottomSheet?.show(supportFragmentManager, "payment_bottom_sheet_input_fragment")
    }

    /**
     * Copies the method's saved profile into the view model's field values and default flag, then
     * opens the input sheet prefilled for editing. Methods without a saved profile are ignored. An
     * unrecognised inputType still opens the sheet, with only the default flag set.
     */
    override fun onDeleteClicked(paymentMethod: PaymentMethod?) {
        paymentMethod?.let { method ->
            method.userPaymentProfile?.let { profile ->
                viewModel.getSelectedPaymentMethod().value = method
                viewModel.getDefaultMethodFlag().value = profile.defaultMethod
                method.inputType?.let { type ->
                    when (type) {
                        "mobile" -> {
                            viewModel.getMobile().value = profile.mobile
                        }
                        "bankAccount" -> {
                            viewModel.getAccountNumber().value = profile.bankAccount?.accountNumber
                            viewModel.getIfscCode().value = profile.bankAccount?.ifscCode
                            viewModel.getBeneficiaryName().value = profile.bankAccount?.beneficiaryName
                        }
                        "upiId" -> {
                            viewModel.getUpiId().value = profile.upiId
                        }
                        "email" -> {
                            viewModel.getEmail().value = profile.email
                        }
                    }
                }
                showInputSheet()
            }
        }
    }

    override fun onItemClicked(paymentMethod: PaymentMethod?) {

        viewModel.getSelectedPaymentMethod().value = paymentMethod

        // Order of checks for a method that already has details: salary account flow first; then,
        // if this screen was started for a result, the method goes back as RESULT_OK under
        // "extras_payment_method"; otherwise GetPaidActivity opens with the wallet.
        if (paymentMethod?.userPaymentProfile != null) {
            if (extraPoint == "salary_account")
                showSuccessDialog()
            else if (callingActivity != null) {
                val data = Intent()
                data.putExtra(
                    "extras_payment_method",
                    Parcels.wrap(paymentMethod)
                )
                setResult(Activity.RESULT_OK, data)
                finish()
            } else
                startActivity(GetPaidActivity.createIntent(this, binding.wallet, paymentMethod))

        } else showInputSheet()
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            wallet: Wallet? = null,
            extraPoint: String? = null
        ): Intent =
            Intent(context, PaymentMethodActivity::class.java).apply {
                putExtra("wallet", Parcels.wrap(wallet))
                putExtra("extra_point", extraPoint)
            }

        /**
         * Each emission of the method list builds a new adapter, replacing the previous one, with
         * this activity as the click listener.
         */
        private fun PaymentMethodActivity.setupList(it: List<PaymentMethod>) {
            binding.methodsRecyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@setupList)
                adapter = PaymentMethodAdapter(it, this@setupList)
            }
        }

        /**
         * Sets the saved profile on every list item whose method matches. It then closes the input
         * sheet and reruns onItemClicked with the last match, so a newly saved method goes
         * straight into the same routing as tapping a saved one.
         */
        private fun PaymentMethodActivity.applyProfile(it: PaymentProfile?) {
            var saved: PaymentMethod? = null
            viewModel.getPaymentMethods().value?.forEach { method ->
                if (method.method == it!!.method) {
                    method.userPaymentProfile = it
                    saved = method
                }
            }
            saved?.let { method ->
                bottomSheet?.dismiss()
                onItemClicked(method)
            }
        }

        private fun PaymentMethodActivity.showMessage(it: String?) {
            it?.let { message ->
                showToast(message)
            }
        }
    }

    /**
     * Shown only in the salary account flow.
     */
    private fun showSuccessDialog() {
        showDialog(
            R.drawable.ic_congratulations,
            "Salary account update",
            "Your payment details have been saved securely",
            getString(R.string.ok),
            listener = object : PopupListener {
                // Closes the screen and asks the view model to check PAN verification; its answer
                // comes back through the verifyEvent and verifiedEvent observers set up in
                // onCreate.
                override fun onPrimaryAction() {
                    finish()
                    viewModel.checkPanVerification()
                }
            }
        )
    }
}

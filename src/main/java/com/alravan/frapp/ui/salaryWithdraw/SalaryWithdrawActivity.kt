/*
 * Shows a wallet's transactions in a paged list, restyles two tab labels by category, opens
 * payment screens when the view model fires events, and downloads invoice files. The wallet comes
 * in as a Parceler-wrapped extra built by createIntent and is put into the view model in onCreate
 * before any observer reads it. Scrolling asks the view model for more rows using the current item
 * count, and the adapter is redrawn whenever the transaction LiveData emits a list. Invoice
 * downloads pass through a storage permission check, and pendingUrl keeps the URL so the
 * permission callback can resume the download.
 */
package com.alravan.frapp.ui.salaryWithdraw

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.hasAllPermissions
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.models.Wallet
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showPermissionRationale
import com.alravan.frapp.showProgressDialog
import com.alravan.frapp.ui.getpaid.GetPaidActivity
import com.alravan.frapp.ui.paymentmethod.PaymentMethodActivity
import common.EndlessScrollListener
import dialog.LoadingDialog
import app.databinding.SalaryWithdrawBinding
import app.view.EventObserver
import org.parceler.Parcels

class SalaryWithdrawActivity : SalaryWithdrawActivityBase(), TransactionAdapter.TransactionListener {

    private var loadingDialog: LoadingDialog? = null

    private lateinit var binding: SalaryWithdrawBinding

    private val viewModel by viewModels<SalaryWithdrawViewModel>()

    private lateinit var transactionAdapter: TransactionAdapter

    private var currentPage = 0
    private var pendingUrl: String? = null

    /**
     * On API 28 and lower both read and write access are requested; on API 29 and newer the array
     * holds only the read permission.
     */
    private val storagePermissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestPermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            handlePermissionResult(results)
        }

    private fun handlePermissionResult(results: Map<String, @JvmSuppressWildcards Boolean>) {
        // A single denied entry shows the rationale instead; all() on an empty map returns true,
        // so an empty result still starts the download.
        if (results.entries.all { it.value }) {
            downloadFile(pendingUrl)
        } else {
            showPermissionRationale(results)
        }
    }

    /**
     * Below API 23, permissions are granted at install, so the action runs immediately. Otherwise,
     * when a request has to be launched, the action is not run here, and handlePermissionResult
     * later downloads pendingUrl instead.
     */
    private fun requestStoragePermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasAllPermissions(
                this,
                storagePermissions
            )
        ) {
            action()
        } else {
            requestPermissions.launch(storagePermissions)
        }
    }

    /**
     * A null URL does nothing. The file name is the URL's last path segment, for example
     * ".../invoices/123.pdf" gives "123.pdf". It is used as both the notification title and the
     * file name in the public Downloads folder.
     */
    private fun downloadFile(invoiceUrl: String?) {
        invoiceUrl?.let { url ->
            showProgressDialog(this, "Downloading...")
            val request = DownloadManager.Request(Uri.parse(url))
            val fileName: String? = Uri.parse(url).lastPathSegment
            request.setTitle(fileName)
            request.setDescription("Downloading...")
            request.allowScanningByMediaScanner()
            // Wi-Fi and mobile data are both allowed, and the next two lines also permit metered
            // and roaming connections.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)
            request.setVisibleInDownloadsUi(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            val downloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        }
    }

    private fun refreshTransactions() {
        viewModel.refresh()
    }

    /**
     * Only the exact value "wallet" highlights countText; null or any other category highlights
     * subtitleText instead. Because a refresh follows, every category emission reloads the list.
     */
    private fun updateTabStyles(category: String?) {
        val isWallet = category == "wallet"
        if (isWallet) {
            binding.countText.run {
                setTextColor(ContextCompat.getColor(this@SalaryWithdrawActivity, R.color.whiteColor))
                setBackgroundColor(ContextCompat.getColor(this@SalaryWithdrawActivity, R.color.colorTealLight))
            }
            binding.subtitleText.run {
                setTextColor(ContextCompat.getColor(this@SalaryWithdrawActivity, R.color.fontTitleColor))
                setBackgroundColor(ContextCompat.getColor(this@SalaryWithdrawActivity, R.color.whiteColor))
            }
        } else {
            binding.subtitleText.run {
                setTextColor(ContextCompat.getColor(this@SalaryWithdrawActivity, R.color.whiteColor))
                setBackgroundColor(ContextCompat.getColor(this@SalaryWithdrawActivity, R.color.colorTealLight))
            }
            binding.countText.run {
                setTextColor(ContextCompat.getColor(this@SalaryWithdrawActivity, R.color.fontTitleColor))
                setBackgroundColor(ContextCompat.getColor(this@SalaryWithdrawActivity, R.color.whiteColor))
            }
        }
        refreshTransactions()
    }

    /**
     * Null emissions are skipped; otherwise the whole list is redrawn rather than individual rows.
     */
    private fun notifyTransactionsChanged(list: List<Transaction>?) {
        if (list != null) {
            transactionAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_salary_withdraw)
        // The wallet has to be set here because the result and navigation observers read
        // wallet.value when their events arrive.
        viewModel.wallet.value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("wallet"))

        setUpToolbar(this, "Salary Transfer", showBackButton = true) {}
        binding.divider.isSelected = true

        // The !! requires the view model to already hold a non-null list; a null value throws here
        // during onCreate.
        transactionAdapter = TransactionAdapter(
            viewModel.getTransactions().value!!,
            viewModel.category,
            this
        )
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The item count is passed as the offset, so after 20 loaded rows loadPage(20) is
                // called; the page argument is not used.
                currentPage = totalItemsCount
                viewModel.loadPage(totalItemsCount)
            }
        }

        binding.apply {
            viewModel = this@SalaryWithdrawActivity.viewModel
            lifecycleOwner = this@SalaryWithdrawActivity
            listView.apply {
                setHasFixedSize(true)
                this.layoutManager = layoutManager
                adapter = transactionAdapter
                addOnScrollListener(scrollListener)
            }
        }

        with(viewModel) {
            // Observing delivers any current category at once, which styles the tabs and triggers
            // the first refresh.
            category.observe(this@SalaryWithdrawActivity) { updateTabStyles(it) }

            // The payment method screen opens only when a wallet is present; a null wallet makes
            // the event do nothing.
            getResultEvent().observe(this@SalaryWithdrawActivity, EventObserver {
                wallet.value?.let { wallet ->
                    startActivity(
                        PaymentMethodActivity.IntentFactory.createIntent(
                            this@SalaryWithdrawActivity,
                            wallet
                        )
                    )
                }
            })

            // Both a selected method and a wallet are needed to open GetPaidActivity; if either is
            // null, nothing happens.
            getNavigationEvent().observe(this@SalaryWithdrawActivity, EventObserver {
                selectedMethod.value?.let {
                    wallet.value?.let { wallet ->
                        startActivity(
                            GetPaidActivity.createIntent(
                                this@SalaryWithdrawActivity,
                                wallet,
                                it
                            )
                        )
                    }
                }
            })

            getTransactions().observe(this@SalaryWithdrawActivity) { notifyTransactionsChanged(it) }

            // The dialog is created once on the first event and reused for later ones; making it
            // non-cancelable keeps the user from dismissing it while loading is true.
            withdrawState.observe(this@SalaryWithdrawActivity, EventObserver { isLoading: Boolean ->
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this@SalaryWithdrawActivity, getString(R.string.please_wait))
                    loadingDialog?.setCancelable(false)
                }
                if (isLoading) loadingDialog?.show()
                else loadingDialog?.dismiss()
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The URL is stored before the permission request so the result callback can find it. A null
     * transaction or invoice is ignored.
     */
    override fun onInvoiceRequested(transaction: Transaction?) {
        transaction?.invoice?.let {
            pendingUrl = it
            requestStoragePermission { downloadFile(it) }
        }
    }

    companion object {
        /**
         * The "wallet" key has to match the unwrap in onCreate; a null wallet is wrapped and
         * passed along as well.
         */
        fun createIntent(context: Context, wallet: Wallet?): Intent {
            return Intent(context, SalaryWithdrawActivity::class.java)
                .apply {
                    putExtra("wallet", Parcels.wrap(wallet))
                }
        }
    }
}

/*
 * Runs the support flow in one fragment container and swaps screens when the SupportViewModel
 * sends events. onCreate reads the intent extras to choose the first screen: the FAQ list or the
 * query list. Observers then replace fragments, set the toolbar title, open web pages, show or
 * hide a loading dialog and run the account-deletion dialogs. The view model's category decides
 * the toolbar title through updateTitle. onBackPressed resets the deletion form and clears the
 * category once the back stack is empty.
 */
package com.alravan.frapp.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.databinding.SupportBinding3
import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import com.alravan.frapp.R.id as ViewIds
import com.alravan.frapp.replaceFragmentAnimated
import com.alravan.frapp.replaceFragmentWithTag
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showTwoButtonDialog
import com.alravan.frapp.showInfoDialog
import com.alravan.frapp.showToastMessage
import com.alravan.frapp.ui.staticPages.WebViewActivity
import app.view.EventObserver
import dialog.LoadingDialog

class SupportActivity : HiltBaseActivity() {

    private val viewModel: SupportViewModel by viewModels()
    private lateinit var binding: SupportBinding3
    private var loadingDialog: LoadingDialog? = null

    companion object {
        /**
         * The extra keys must match the ones onCreate reads, including the lowercase
         * "showOnlyfaq". The default type is an empty string, which updateTitle maps to the
         * generic support title.
         */
        fun createIntent(context: Context, showOnlyFaq: Boolean = false, type: String? = ""): Intent {
            return Intent(context, SupportActivity::class.java)
                .putExtra("showOnlyfaq", showOnlyFaq)
                .putExtra("type", type)
        }
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it gets the same view model reset and
     * title update as the system back button. Returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Update title according to support query type.
     */
    fun updateTitle() {
        // The !! throws if the layout has no toolbarTitle view, so this must run after
        // setContentView. For example, category "wallet" gives wallet_help. "others" is not listed
        // here and falls to the generic title, unlike the title chosen in the supportUrl observer.
        val titleView: AppCompatTextView = findViewById<AppCompatTextView>(ViewIds.toolbarTitle)!!
        titleView.text = when (viewModel.category.value) {
            "telecall" -> getString(R.string.telecalling_help)
            "account" -> getString(R.string.account_help)
            "wallet" -> getString(R.string.wallet_help)
            else -> getString(R.string.support)
        }
    }

    override fun onBackPressed() {
        // super pops the back stack first, so the count below is read after the pop. With one
        // entry left, a back press brings it to 0, clears the category, and the title returns to
        // support.
        super.onBackPressed()
        // The deletion reason and terms acceptance are cleared on every back press, so the
        // deletion screens start blank when opened again.
        viewModel.deletionReason.value = ""
        viewModel.termsAccepted.value = false

        if (supportFragmentManager.backStackEntryCount == 0) {
            viewModel.category.value = ""
        }

        updateTitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before updateTitle or any findViewById call. Setting lifecycleOwner
        // lets LiveData expressions in the layout refresh.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setUpToolbar(this, "", true) {}

        // Enables scrolling for the marquee text view.
        binding.contentView.isSelected = true

        // The title comes from the current category. On the FAQ-only path it is overwritten with
        // the help string just below.
        updateTitle()
        val onlyFaq = intent.getBooleanExtra("showOnlyfaq", false)
        val type = intent.getStringExtra("type")
        if (onlyFaq) {
            findViewById<AppCompatTextView>(ViewIds.toolbarTitle)!!.text = getString(R.string.help)
            // Only this path copies the intent's type into the view model; the query list path
            // leaves category as the view model sets it. A null type passes through and
            // makes updateTitle use the default title.
            viewModel.category.value = type
            // When the activity is recreated, the fragment manager restores its fragments itself.
            // Skipping the replace when savedInstanceState is not null keeps the restored screen
            // in place.
            if (savedInstanceState == null) supportFragmentManager.replaceFragmentWithTag(
                R.id.fragment_container,
                FaqFragment.newInstance(),
                "query_question_answers_fragment"
            )
        } else if (savedInstanceState == null) {
            supportFragmentManager.replaceFragmentWithTag(
                R.id.fragment_container,
                QueryFragment.newInstance(),
                "support_query_list_fragment"
            )
        }

        // This uses the same tag as the FAQ-only start path, so both routes put the same fragment
        // tag in the container.
        viewModel.reloadEvents.observe(
            this,
            EventObserver {
                supportFragmentManager.replaceFragmentAnimated(
                    R.id.fragment_container,
                    FaqFragment.newInstance(),
                    "query_question_answers_fragment"
                )
            }
        )

        viewModel.applyEvents.observe(
            this,
            EventObserver {
                supportFragmentManager.replaceFragmentAnimated(
                    R.id.fragment_container,
                    TeleApplicationFragment.newInstance(),
                    "support_teleproject_select_fragment"
                )
            }
        )

        viewModel.retryEvents.observe(
            this,
            EventObserver {
                supportFragmentManager.replaceFragmentAnimated(
                    R.id.fragment_container,
                    SupportFragment.newInstance(),
                    "support_account_deletion_fragment"
                )
            }
        )

        // Opens the terms screen and sets its title. Accepting the terms goes through
        // termsAgreedEvents to the reasons screen below, and a back press resets termsAccepted and
        // deletionReason.
        viewModel.refreshEvents.observe(
            this,
            EventObserver {
                findViewById<AppCompatTextView>(ViewIds.toolbarTitle)!!.text =
                    getString(R.string.terms_and_conditions)

                supportFragmentManager.replaceFragmentAnimated(
                    R.id.fragment_container,
                    AccountDeletionFragment.newInstance(),
                    "support_account_deletion_terms_fragment"
                )
            }
        )

        viewModel.termsAgreedEvents.observe(
            this,
            EventObserver {
                findViewById<AppCompatTextView>(ViewIds.toolbarTitle)!!.text =
                    getString(R.string.account_deletion)

                supportFragmentManager.replaceFragmentAnimated(
                    R.id.fragment_container,
                    SupportOptionsFragment.newInstance(),
                    "support_account_deletion_reasons_fragment"
                )
            }
        )

        // This title list includes "others", so the web page title can differ from the toolbar
        // title set by updateTitle.
        viewModel.supportUrl.observe(
            this,
            EventObserver { url ->
                val title = when (viewModel.category.value) {
                    "telecall" -> getString(R.string.telecalling_help)
                    "account" -> getString(R.string.account_help)
                    "others" -> getString(R.string.other_help)
                    "wallet" -> getString(R.string.wallet_help)
                    else -> getString(R.string.support)
                }
                startActivity(WebViewActivity.createIntent(this, url, title))
            }
        )

        // The dialog is built once on first use and reused afterwards. It is not cancelable, so
        // the user cannot close it while waiting. A false value dismisses it.
        viewModel.validationEvents.observe(
            this, EventObserver { isShowing: Boolean ->
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, getString(R.string.please_wait))
                loadingDialog?.setCancelable(false)
            }

            if (isShowing) loadingDialog?.show()
            else loadingDialog?.dismiss()
        })

        viewModel.message.observe(this) {
            showToastMessage(it)
        }

        viewModel.agreementEvents.observe(this, EventObserver {
            // If either text is null or empty, nothing is shown and the activity stays open.
            // Otherwise, pressing OK finishes the activity.
            if (viewModel.subtitle.value.isNullOrEmpty() || viewModel.title.value.isNullOrEmpty()) {
                return@EventObserver
            }
            showInfoDialog(
                R.drawable.support_boy,
                viewModel.subtitle.value!!,
                viewModel.title.value!!,
                getString(R.string.ok),
                listener = object : PopupListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        finish()
                    }
                }
            )
        })

        viewModel.deleteRequests.observe(this, EventObserver {
            // Only the primary button calls updateAccount. This listener does nothing for cancel.
            showTwoButtonDialog(
                R.drawable.support_boy,
                getString(R.string.permanently_delete_account),
                getString(R.string.your_data_will_be_lost_after_few_days),
                getString(R.string.delete),
                getString(R.string.cancel),
                listener = object : PopupListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        viewModel.updateAccount()
                    }
                }
            )
        })

        viewModel.accountUpdated.observe(this, EventObserver {
            showInfoDialog(
                R.drawable.support_boy,
                getString(R.string.request_received),
                getString(R.string.your_account_will_be_delete),
                getString(R.string.ok),
                listener = object : PopupListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        // Starts a new support screen with the default extras, which opens the
                        // query list, then finishes this one. The user gets a fresh screen instead
                        // of the deletion steps.
                        startActivity(createIntent(this@SupportActivity))
                        finish()
                    }
                }, isCancellable = true
            )
        })

        viewModel.accountDeleted.observe(this, EventObserver {
            showInfoDialog(
                R.drawable.support_boy,
                getString(R.string.request_received),
                getString(R.string.your_acc_deletion_request_is_cancelled),
                getString(R.string.ok),
                listener = object : PopupListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        // Restarts the support screen the same way as after an account update,
                        // with default extras and this instance finished.
                        startActivity(createIntent(this@SupportActivity))
                        finish()
                    }
                }, isCancellable = true
            )
        })
    }
}

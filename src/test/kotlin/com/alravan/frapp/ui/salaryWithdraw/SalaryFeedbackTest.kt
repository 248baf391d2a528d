/*
 * Drives the salary, payout and feedback screens under Robolectric through a Caller that owns the
 * server, repository and context. Before each test the Caller signs a new number in, completes the
 * profile and grants internet. The helpers apply, call, earn and upi seed server state through the
 * same repository the app uses, so each test starts from records the app itself wrote. texts, find
 * and binding then read what a launched screen shows. Each test taps its way through a screen and
 * checks both the visible text and the JSON the server stored.
 */
package com.alravan.frapp.ui.salaryWithdraw

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import api2.FutworkRepository
import app.databinding.CellCallFeedbackBinding
import app.databinding.CellPaymentMethodBinding
import app.databinding.InputBottomSheetBinding
import app.databinding.SalaryAccountBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.CreatePaymentProfileRequest
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.PostDebitTransaction
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.SessionBody
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.ui.bonus.BonusDetailsActivity
import com.alravan.frapp.ui.feedback.FeedbackActivity
import com.alravan.frapp.ui.feedback.details.FeedbackDetailsActivity
import com.alravan.frapp.ui.feedback.history.FeedbackActionsHistoryActivity
import com.alravan.frapp.ui.feedback.trainingFeedback.TrainingFeedbackActivity
import com.alravan.frapp.ui.getpaid.GetPaidActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.payday.PaydayActivity
import com.alravan.frapp.ui.paymentcomplete.PaymentCompleteActivity
import com.alravan.frapp.ui.paymentmethod.PaymentMethodActivity
import com.alravan.frapp.ui.salaryAccount.transactionHistory.TransactionsHistoryActivity
import com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedActivity
import com.alravan.frapp.ui.transactionloading.TransactionLoadingActivity
import com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackActivity
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsActivity
import com.alravan.frapp.widgets.SwipeButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import start.Caller
import start.tap

/**
 * The salary and feedback jobs as the app joins them, signed in against the stand-in server: payment
 * profiles, get paid and its debit, the rate-us counter, the transaction lists, payday, bonuses and
 * the feedback screens.
 */
@RunWith(RobolectricTestRunner::class)
class SalaryFeedbackTest {
    private lateinit var caller: Caller
    /**
     * These read through caller on every access because caller is only assigned in setUp; touching
     * them before setUp would throw.
     */
    private val server get() = caller.server
    private val repository get() = caller.repository
    private val context get() = caller.context

    @Before
    fun setUp() {
        caller = Caller()
        caller.signIn("9000002301")
        caller.completeProfile()
        caller.grantInternet()
    }

    @After
    fun tearDown() = caller.stop()

    /** The texts shown in [view]'s tree. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    /**
     * Starting from the decor view covers the whole window, toolbar included, not just the content
     * frame.
     */
    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * Pre-order walk: the view itself comes first when it is a T, then each child's matches in
     * child order. Callers using first() or single() therefore get the topmost, earliest match.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { find(view.getChildAt(it), type) } else emptyList()

    /**
     * The content frame's first child is the inflated layout's root, where a data binding is
     * attached. Both !! fail the test at once if the screen has no such view or no binding on it.
     */
    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** The caller applies to [project] (its first write applies) and the application as the app reads it. */
    private fun apply(project: String = "tp-survey"): TeleApplication {
        // Passing true to prepareForMock is what creates the application on the server. The
        // first() on the next line assumes the freshly signed-in caller holds only this one
        // application on the project.
        repository.prepareForMock(PrepareForMockBody(project, true)).blockingGet()
        return repository.getTeleApplications(project).blockingGet().first()
    }

    /** A call on [project]'s next lead that lasted [seconds] (its dial start is set back that far), closed with [outcome]. */
    private fun call(project: String, seconds: Long, outcome: String) {
        // getTaskById is given the project id and hands back the task for the project's next lead,
        // whose id every later step uses.
        val task = repository.getTaskById(project).blockingGet()
        repository.startDial(DialStartBody(null, null, task.id)).blockingGet()
        // The backdate is written into the server's store between the dial start and the outcome.
        // When submitOutcome closes the call, its length comes out as [seconds] without the test
        // having to wait that long.
        server.store.get("teletask", task.id)!!.addProperty("dialStartedAt", Instant.now().minusSeconds(seconds).toString())
        repository.submitOutcome(OutcomeBody(task.id, Outcome(outcome), null)).blockingGet()
    }

    /** Hired on the survey project (2 rupees a minute), a session with a 9-minute call pays 18 into the wallet. */
    private fun earn() {
        apply()
        // The current session is fetched before the call so the call falls inside it; its id is
        // what endSession closes afterwards. The cast is needed because endSession is called on
        // FutworkRepository rather than on the type Caller exposes.
        val session = repository.getCurrentSession().blockingGet()
        call("tp-survey", 540, "Survey done")
        (repository as FutworkRepository).endSession(SessionBody(session.id!!)).blockingGet()
    }

    /** The caller's UPI payment method, carrying the profile saved for it. */
    private fun upi(): PaymentMethod {
        // The saved profile is attached to the method by hand because getPaymentMethods is a
        // separate read. Later tests take userPaymentProfile.id from it for postDebit.
        val profile = repository.createPaymentProfile(CreatePaymentProfileRequest("upi", upiId = "asha@upi", defaultMethod = true)).blockingGet()
        return repository.getPaymentMethods().blockingGet().methods!!.first { it.method == "upi" }.apply { userPaymentProfile = profile }
    }

    private fun swipe(button: View) {
        // The down event lands at x = 1, then a single move and the up both land at 97% of the
        // width, halfway down the button. This imitates a finger dragged almost to the far end;
        // the 500 ms idle lets the button's release handling run.
        val end = button.width * 0.97f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end))
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, button.height / 2f, 0))
        caller.idle(500)
    }

    /**
     * Returns one list of visible texts per attached child; rows that are not laid out are not
     * children, so they never appear here.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    @Test
    fun aUpiProfileIsSavedThenEditedAndABankAccountIsSaved() {
        // A tall phone-sized configuration so the payment list and every field of the sheet are
        // laid out and shown, which the isShown-based text reads depend on.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val screen = caller.launch(PaymentMethodActivity::class.java, PaymentMethodActivity.createIntent(context))
        // The payment-method list is picked out by its three items; each row is re-read on demand
        // because the views change after each save, and the UPI check guards every fetch.
        val list = find(screen.window.decorView, RecyclerView::class.java).first { it.adapter?.itemCount == 3 }
        val upiRow = { list.getChildAt(0).also { assertTrue(texts(it).contains("UPI")) } }
        // Waits for the sheet, then rebuilds its binding from the fragment tag on every call, so a
        // sheet that has been shown again is never read through an old binding.
        val sheet = {
            caller.idle(500)
            DataBindingUtil.findBinding<InputBottomSheetBinding>(screen.supportFragmentManager
                .findFragmentByTag("payment_bottom_sheet_input_fragment")!!.requireView())!!
        }
        fun submit(id: String) = sheet().run {
            inputSix.setText(id)
            tap(submitButton)
            caller.idle(1500)
        }

        // With no UPI profile yet, tapping the row opens the entry sheet; saving from it goes
        // straight on to GetPaidActivity.
        tap(upiRow())
        submit("asha@upi")
        assertEquals(GetPaidActivity::class.java.name, caller.nextStarted()?.component?.className)

        // Tapping the saved row's title reopens the sheet already filled with the stored id, so
        // submitting edits that profile rather than adding one.
        tap(DataBindingUtil.getBinding<CellPaymentMethodBinding>(upiRow())!!.titleText)
        assertEquals("asha@upi", sheet().inputSix.text.toString())
        submit("asha@okbank")
        // Exactly one profile remains on the server, now carrying the edited id.
        val profiles = server.store.mine("paymentprofile", caller.id)
        assertEquals(listOf("asha@okbank"), profiles.map { it.get("upiId").asString })

        // The bank sheet: each value typed into the field under the label that names it.
        tap((0 until list.childCount).map(list::getChildAt).single { "Bank account" in texts(it) })
        // Labels and inputs are siblings under titleInput's parent, so the input for a label is
        // the view right after it.
        val fields = sheet().titleInput.parent as ViewGroup
        val typed = listOf("Beneficiary name" to "Asha Rao", "Account number" to "001122334455", "IFSC code" to "HDFC0001234")
        // Only shown, non-editable texts are compared, in layout order: the heading, the three
        // field labels, the default option and Submit.
        assertEquals(listOf("Enter your bank account") + typed.map { it.first } + listOf("Make this my default", "Submit"),
            (0 until fields.childCount).map(fields::getChildAt).filter { it.isShown && it is TextView && it !is EditText }.map { (it as TextView).text.toString() })
        for ((label, value) in typed) {
            // single() fails if a label is missing or repeated; at + 1 relies on each input
            // sitting directly after its label.
            val at = (0 until fields.childCount).single { (fields.getChildAt(it) as? TextView)?.text?.toString() == label }
            (fields.getChildAt(at + 1) as EditText).setText(value)
        }
        tap(sheet().submitButton)
        caller.idle(1500)
        // The bank profile is the one stored with a bankAccount object; its three fields must hold
        // what was typed, in the same order.
        val bank = server.store.mine("paymentprofile", caller.id).single { it.has("bankAccount") }.getAsJsonObject("bankAccount")
        assertEquals(typed.map { it.second }, listOf("beneficiaryName", "accountNumber", "ifscCode").map { bank.get(it).asString })
    }

    @Test
    fun getPaidTakesATypedAmountRefusesLessThanTheMinimumAndDebitsAValidOne() {
        // After earn the wallet holds 18, which sets the upper bound for the amounts tried below.
        earn()
        val wallet = repository.getWallets().blockingGet().first()
        assertEquals(18, wallet.balance)
        // The screen's window has the focus, as on a phone, so the keys the screen sends itself reach the field.
        val screen = Robolectric.buildActivity(GetPaidActivity::class.java, GetPaidActivity.createIntent(context, wallet, upi()))
            .setup().windowFocusChanged(true).get().also { caller.idle(1500) }
        val amount = binding<app.databinding.GetPaidBinding>(screen).amountInput
        val swipeButton = find(screen.window.decorView, SwipeButton::class.java).single()

        // The field is drawn as one to type in, and a finger on it gives it the focus.
        assertNotNull(amount.background)
        tap(amount)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            amount.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, amount.width / 2f, amount.height / 2f, 0))
        assertTrue(amount.isFocused)
        // The input connection is the route a soft keyboard uses, so these edits reach the field
        // the way typing does, including the screen's own reaction to each change.
        val keyboard = amount.onCreateInputConnection(EditorInfo())!!
        // The field starts with the whole balance: it is selected and typed over.
        keyboard.setSelection(0, amount.length())
        // An amount of 3 is under the minimum of 5, so the swipe is refused with a toast and
        // nothing starts within 300 ms.
        keyboard.commitText("3", 1)
        swipe(swipeButton)
        assertEquals("Minimum amount is Rs. 5", ShadowToast.getTextOfLatestToast())
        assertNull(caller.nextStarted(300))

        // 30 is more than the balance of 18: the screen deletes the last digit again.
        keyboard.commitText("0", 1)
        // Typing 0 after 3 makes 30; the wait holds until the screen has cut it back to 3.
        caller.idle { amount.text.toString() == "3" }
        // Deleting the 3 and committing 10 leaves an amount of 10, between the minimum of 5 and
        // the balance of 18, so this swipe goes through to the loading screen.
        keyboard.deleteSurroundingText(1, 0)
        keyboard.commitText("10", 1)
        swipe(swipeButton)
        val loading = caller.nextStarted()!!
        assertEquals(TransactionLoadingActivity::class.java.name, loading.component?.className)
        // Robolectric's MediaPlayer plays only sources it is told about: the success sound is one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Launching the loading screen by hand runs the debit, and its next start is the
        // completion screen, given up to 8 s.
        caller.launch(TransactionLoadingActivity::class.java, loading)
        val complete = caller.nextStarted(8000)!!
        // 18 - 10 leaves 8 in the stored wallet, and the wallet transaction is stored as a
        // negative 10.
        assertEquals(8, server.store.wallet(caller.id).get("balance").asInt)
        assertEquals(-10, server.store.mine("transaction", caller.id).single { it.get("category").asString == "wallet" }.get("amount").asInt)

        val shown = texts(caller.launch(PaymentCompleteActivity::class.java, complete))
        assertTrue(shown.toString(), shown.contains("Rs. 10"))
    }

    @Test
    fun theRateUsRequestComesOnEveryThirdSuccessfulWithdrawal() {
        // Only status and amount are set; every other Transaction field keeps its Gson default.
        val transaction = Gson().fromJson("""{"status": "successful", "amount": -10}""", Transaction::class.java)
        val screen = caller.launch(PaymentCompleteActivity::class.java, PaymentCompleteActivity.createIntent(context, transaction))
        val done = binding<app.databinding.PaymentCompleteBinding>(screen).doneButton
        // Each pass taps Done and records whether HomeActivity started within 500 ms.
        val home = (1..4).map {
            tap(done)
            caller.nextStarted(500)?.component?.className == HomeActivity::class.java.name
        }
        // Over four taps, only the second and third go on to home, and the repository's pending
        // count ends at 4.
        assertEquals(listOf(false, true, true, false), home)
        assertEquals(4, repository.getPendingCount())
    }

    @Test
    fun transactionHistoryShowsWithdrawalsAndEarningsOnTheirTabs() {
        earn()
        // Debiting 10 after earning leaves one withdrawal and one earning, one for each tab of the
        // history screen.
        repository.postDebit(PostDebitTransaction(upi().userPaymentProfile!!.id!!, 10)).blockingGet()
        val screen = caller.launch(TransactionsHistoryActivity::class.java, TransactionsHistoryActivity.createIntent(context, "Withdrawals"))
        // Only shown lists backed by a TransactionAdapter are read, so the rows of a tab that is
        // not selected are not mixed in.
        val shownRows = { find(screen.window.decorView, RecyclerView::class.java).filter { it.isShown && it.adapter is TransactionAdapter }.flatMap { rows(it) } }
        // The screen opens on the Withdrawals tab, whose single row reports the debit as
        // successful.
        assertEquals(listOf(listOf("Transaction successful")), shownRows().map { it.filter { t -> t.startsWith("Transaction") } })

        // Tab 0 holds the earnings; its one row is the 18 paid for the survey call.
        find(screen.window.decorView, TabLayout::class.java).single().getTabAt(0)!!.select()
        caller.idle(1500)
        assertTrue(shownRows().toString(), shownRows().single().containsAll(listOf("Tele-calling Payment", "\u20b918")))
    }

    @Test
    fun salaryWithdrawListsEachTabAndOpensGetPaid() {
        earn()
        val method = upi()
        repository.postDebit(PostDebitTransaction(method.userPaymentProfile!!.id!!, 10)).blockingGet()
        val wallet = repository.getWallets().blockingGet().first()
        // The wallet passed in is read after the debit, so it already holds the reduced balance.
        val screen = caller.launch(SalaryWithdrawActivity::class.java, SalaryWithdrawActivity.createIntent(context, wallet))
        val binding = binding<app.databinding.SalaryWithdrawBinding>(screen)
        // 18 earned less 10 withdrawn gives the ₹8 in the title.
        assertEquals("\u20b98", binding.titleText.text.toString())
        assertTrue(rows(binding.listView).single().containsAll(listOf("Transaction successful", "\u20b910")))

        // Tapping the subtitle switches the list from withdrawals to earnings.
        tap(binding.subtitleText)
        caller.idle(1500)
        assertTrue(rows(binding.listView).single().contains("Tele-calling Payment"))

        tap(binding.withdrawButton)
        assertEquals(GetPaidActivity::class.java.name, caller.nextStarted()?.component?.className)
    }

    @Test
    fun paydayShowsTheServersPayday() {
        // Launched with no intent extras, so the line shown comes from what the screen loads for
        // itself.
        val shown = texts(caller.launch(PaydayActivity::class.java))
        assertTrue(shown.toString(), shown.contains("Withdraw to your UPI, bank account or Paytm on Fridays."))
    }

    @Test
    fun bonusEarnedShowsTheAmountAndCategoryThenCloses() {
        // 300 and "weekly" come back as the rupee amount and the category's heading; Continue then
        // finishes the screen.
        val screen = caller.launch(SalaryBonusEarnedActivity::class.java, SalaryBonusEarnedActivity.createIntent(context, 300, "weekly"))
        assertTrue(texts(screen).containsAll(listOf("\u20b9300", "Weekly bonus target completed")))
        tap(binding<app.databinding.SalaryBonusEarnedBinding>(screen).continueButton)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theBonusTrackerMeasuresTiersByTheDaysProductiveTimeOverTheSalaryTabsWeek() {
        apply()
        // One 9-minute call is far short of every tier, so all three report in progress.
        call("tp-survey", 540, "Survey done")
        var week = ""
        // Relaunches the bonus screen on each call, keeps its weekly heading in week, and returns
        // the text after the last '(' of each Talk line, which holds the tier's status.
        val stages = {
            val screen = caller.launch(BonusDetailsActivity::class.java)
            week = texts(screen).single { it.startsWith("Weekly bonus") }
            texts(screen).filter { it.startsWith("Talk") }.map { it.substringAfterLast('(') }.also { screen.finish() }
        }
        assertEquals(List(3) { "in progress)" }, stages())
        val home = caller.launch(HomeActivity::class.java)
        tap(home.findViewById(R.id.navigation_salary)!!)
        caller.idle(1500)
        // The salary tab's fragment is tagged with its menu item id.
        val salary = DataBindingUtil.getBinding<SalaryAccountBinding>(home.supportFragmentManager.findFragmentByTag("${R.id.navigation_salary}")!!.requireView())!!
        // Waits up to 5 s for the salary tab to fill in its week range.
        caller.idle(5000) { salary.weekRangeText.text.isNotEmpty() }
        // The tracker's heading carries four-digit years that the salary tab leaves out, so those
        // are stripped before the two week ranges are compared.
        assertEquals("Weekly bonus (${salary.weekRangeText.text})", week.replace(Regex(" \\d{4}"), ""))

        // 5 × 3600 - 540 = 17460 s more brings the day's call time to exactly 5 hours. That
        // completes the first two tiers but not the third.
        call("tp-survey", 5 * 3600L - 540, "Survey done")
        assertEquals(listOf("completed)", "completed)", "in progress)"), stages())
    }

    @Test
    fun projectFeedbackListsTheApplicationsPublicFeedback() {
        val shown = texts(caller.launch(FeedbackActivity::class.java, FeedbackActivity.createIntent(context, apply())))
        assertTrue(shown.toString(), shown.contains("\u2022 Moved to inprogress"))
    }

    @Test
    fun callFeedbackListsTheProjectsCallsAndOpensTheirDetails() {
        val application = apply()
        // A 60-second call on the project gives the feedback list its one entry.
        call("tp-survey", 60, "Survey done")
        val screen = caller.launch(TringCallFeedbackActivity::class.java, TringCallFeedbackActivity.createIntent(context, application.teleproject))
        val list = binding<app.databinding.TringCallFeedbackBinding>(screen).recyclerView
        assertEquals(1, list.childCount)
        // height > 0 shows the row has been laid out, not merely attached.
        assertTrue(list.getChildAt(0).height > 0 && texts(list.getChildAt(0)).contains("Survey done"))

        // Tapping the row's card starts the details screen with that call, which also shows the
        // outcome.
        tap(DataBindingUtil.getBinding<CellCallFeedbackBinding>(list.getChildAt(0))!!.feedbackCard)
        val details = caller.nextStarted()!!
        assertEquals(TringCallFeedbackDetailsActivity::class.java.name, details.component?.className)
        assertTrue(texts(caller.launch(TringCallFeedbackDetailsActivity::class.java, details)).contains("Survey done"))
    }

    @Test
    fun feedbackActionsListTheMissedCriteriaAndOpenTheirDetails() {
        apply("tp-insurance")
        server.store.mine("teleapplication", caller.id).single().addProperty("status", "inprogress")
        call("tp-insurance", 60, "Interested")
        // Re-read after the status change and the call, so the intent carries the application as
        // the server now holds it.
        val application = repository.getTeleApplications("tp-insurance").blockingGet().first()
        val screen = caller.launch(FeedbackActionsHistoryActivity::class.java,
            FeedbackActionsHistoryActivity.createIntent(context, application, "training"))
        val list = find(screen.window.decorView, RecyclerView::class.java).single()
        // single() picks the one action row that names Retraining, and fails if there are none or
        // several.
        val action = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("Retraining") }
        assertTrue(texts(action).any { it.contains("Filled in the call form") })

        tap(action)
        val details = caller.nextStarted()!!
        assertEquals(FeedbackDetailsActivity::class.java.name, details.component?.className)
        val shown = texts(caller.launch(FeedbackDetailsActivity::class.java, details))
        assertTrue(shown.toString(), shown.contains("Interested"))
    }

    @Test
    fun trainingFeedbackListsTheApplicationsPublicFeedback() {
        // The same application and note as the project feedback test, reached through the training
        // feedback screen instead.
        val shown = texts(caller.launch(TrainingFeedbackActivity::class.java, TrainingFeedbackActivity.createIntent(context, apply())))
        assertTrue(shown.toString(), shown.contains("\u2022 Moved to inprogress"))
    }
}

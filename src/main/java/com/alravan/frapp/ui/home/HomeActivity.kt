/*
 * Hosts the main tabs in one fragment container and turns what the view models and the tab rows
 * ask for into screen changes. MainHomeViewModel drives app-wide state: version, ban, logout, deep
 * links and the calling session, each arriving as LiveData this activity observes. HomeViewModel
 * is shared with the home feed and reloaded after training changes. Every tab switch flows through
 * selectBottomNavItem, which fires the bottom navigation listener and so showTab. Session polling
 * runs only between onResume and onPause.
 */
package com.alravan.frapp.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.MainHomeBinding
import app.profile.ProfileFragment
import app.talmeno.TalmeNoFragment
import app.view.EventObserver
import com.alravan.frapp.R
import com.alravan.frapp.models.DemoScript
import com.alravan.frapp.models.MinutesResponse
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.Training
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingModule
import com.alravan.frapp.models.TrainingTest
import com.alravan.frapp.models.Wildcard
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.appUpdate.UpdateAppActivity
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListActivity
import com.alravan.frapp.ui.newOnboarding.landing.LandingActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.stats.DailyStatsActivity
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsActivity
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleActivity
import com.alravan.frapp.ui.tring.session.SessionActivity
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizActivity
import com.alravan.frapp.ui.userBan.UserBanActivity
import dialog.LoadingDialog
import salary.account.ui.SalaryAccountFragment
import ui.tring.projectlist.TeleProjectListFragment

/**
 * The main screen: a bottom navigation over the home feed, the projects, my jobs, the salary
 * account and the profile; the tab to open comes with the intent. It also checks the app version
 * and the ban, runs the calling session bar and handles what the tabs' rows ask for.
 */
class HomeActivity : BaseHomeActivity(), NewHomeListener {

    lateinit var binding: MainHomeBinding
    lateinit var viewModel: MainHomeViewModel

    // Shared with the home feed fragment, which takes it through activityViewModels.
    private val homeViewModel: HomeViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null

    // The training module and test screens hand back RESULT_OK when the training changed; the feed reloads.
    private val trainingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) homeViewModel.reload()
    }

    // The project list marks the toolbar while it is scrolled.
    val toolbar: Toolbar?
        get() = if (::binding.isInitialized) binding.toolbar else null

    companion object {
        private const val EXTRA_TAB = "tab"

        /**
         * All three builders, and IntentBuilder below, produce the same intent; with no tab given,
         * the home tab opens.
         */
        fun buildIntent(context: Context, tabId: Int = R.id.navigation_home): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_TAB, tabId)

        fun newIntent(context: Context): Intent = buildIntent(context)

        fun createIntent(context: Context, tabId: Int = R.id.navigation_home): Intent = buildIntent(context, tabId)
    }

    object IntentBuilder {
        fun buildIntent(context: Context, tabId: Int = R.id.navigation_home): Intent =
            HomeActivity.buildIntent(context, tabId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[MainHomeViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // Lets the layout's data bindings observe the view model's LiveData within this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)

        binding.bottomNavigation.inflateMenu(R.menu.menu_home_navigation)
        // Returning true keeps the tapped item shown as selected; the same listener also runs when
        // selectBottomNavItem sets the item in code.
        binding.bottomNavigation.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        binding.navigationView.inflateMenu(R.menu.menu_home_drawer)
        binding.navigationView.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // Only the logout item acts; every other drawer item just closes the drawer.
            if (it.itemId == R.id.navigation_logout) viewModel.updateProfile()
            true
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        binding.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        // The floating button opens the help page for users still in training.
        binding.fab.setOnClickListener {
            // The local key goes to the support page as its authToken; support_url is a format
            // string that takes this query as its argument.
            val path = "?authToken=" + homeViewModel.localKey + "&category=training"
            startActivity(WebViewActivity.createIntent(this, getString(R.string.support_url, path), "Support"))
        }
        // Both start hidden until setSupportFabVisible or setBottomBarVisible is called with true.
        setSupportFabVisible(false)
        setBottomBarVisible(false)

        observeViewModel()
        viewModel.checkAppVersion()
        // Opens the tab named by the intent, or home when it carries none.
        selectBottomNavItem(intent.getIntExtra(EXTRA_TAB, R.id.navigation_home))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When the running activity receives a later intent, the tab is read from that new intent
        // itself.
        selectBottomNavItem(intent.getIntExtra(EXTRA_TAB, R.id.navigation_home))
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshUser()
        refreshSessionState()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with refreshSessionState in onResume, so polling stops whenever the screen is not
        // in front.
        viewModel.stopPolling()
    }

    private fun observeViewModel() {
        viewModel.bannedState.observe(this) { banned ->
            if (banned) {
                startActivity(UserBanActivity.createIntent(this))
                // Finishing removes home from the back stack, so back cannot return past the ban
                // screen.
                finish()
            }
        }
        // The same pattern applies to a forced update: the update screen replaces home.
        viewModel.upgradeRequiredEvents.observe(this, EventObserver {
            startActivity(UpdateAppActivity.createIntent(this))
            finish()
        })
        viewModel.loading.observe(this, EventObserver { showLoading(it) })
        viewModel.toastMessages.observe(this, EventObserver { showToast(it) })
        viewModel.webViewEvents.observe(this, EventObserver {
            startActivity(WebViewActivity.createIntent(this, it.url, it.title))
        })
        viewModel.deeplinkEvents.observe(this, EventObserver { openDeeplink(it) })
        viewModel.teleProjectEvents.observe(this, EventObserver {
            startActivity(TringQuizActivity.createIntent(this, it))
        })
        viewModel.hiringClosed.observe(this, EventObserver {
            showToast("Hiring for this project has closed")
        })
        viewModel.trainingAppliedEvents.observe(this, EventObserver { homeViewModel.reload() })
        // Logging out clears the local data; the app starts again from the landing page.
        viewModel.refreshEvents.observe(this, EventObserver {
            // Clearing the task drops every screen of the old login along with this one.
            startActivity(LandingActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        })

        // Calling session: the session button resumes the saved session or starts a new one.
        viewModel.sessionRefreshEvents.observe(this, EventObserver {
            if (viewModel.hasSavedSession()) viewModel.fetchSession() else viewModel.createNewSession()
        })
        // Each result carries the session and whether it was resumed rather than new; both go on
        // to the session screen.
        viewModel.sessionResults.observe(this) { (session, isResumed) ->
            startActivity(SessionActivity.createIntent(this, session, isResumed))
        }
        // Null means no running session; refreshSessionState sets it that way when nothing is
        // saved.
        viewModel.activeSession.observe(this) { session ->
            binding.menuButton.text = if (session != null) "Resume session" else "Start session"
        }
        viewModel.sessionExpiredEvents.observe(this, EventObserver {
            showToast("Your session has expired")
            viewModel.closeSession()
        })
    }

    private fun showLoading(show: Boolean) {
        // One dialog is made on first use and reused for every later show and hide; back and
        // outside taps cannot cancel it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, getString(R.string.please_wait))
            loadingDialog?.setCancelable(false)
        }
        if (show) loadingDialog?.show() else loadingDialog?.dismiss()
    }

    // A deep link names a tab, a project ("teleproject?id=...") or another page.
    private fun openDeeplink(link: String) {
        val uri = Uri.parse(link)
        // The first non-null of host, path and the raw text picks the case. A link with a scheme
        // is matched on its host, such as projects. The bare text teleproject?id=42 has no host,
        // so its path teleproject matches and the id 42 goes to fetchTeleProject.
        when (uri.host ?: uri.path ?: link) {
            "home" -> selectBottomNavItem(R.id.navigation_home)
            "projects" -> selectBottomNavItem(R.id.navigation_projects)
            "jobs" -> selectBottomNavItem(R.id.navigation_jobs)
            "salary" -> selectBottomNavItem(R.id.navigation_salary)
            "profile" -> selectBottomNavItem(R.id.navigation_profile)
            "teleproject" -> viewModel.fetchTeleProject(uri.getQueryParameter("id"))
            else -> try {
                // Anything else, such as a web link whose host is a site, goes to whatever app
                // views it; with none installed, startActivity throws and the toast shows instead.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                showToast("Cannot open this link")
            }
        }
    }

    fun selectBottomNavItem(itemId: Int) {
        // Setting the selected id runs the item listener, so showTab opens the tab and the bar
        // highlights it.
        binding.bottomNavigation.selectedItemId = itemId
    }

    // Each tab is made once and kept by its id; a reselected tab is shown again as it was.
    private fun showTab(itemId: Int) {
        val tag = itemId.toString()
        // Tags are the item ids as text, so each tab has one fragment to find.
        val existing = supportFragmentManager.findFragmentByTag(tag)
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments in the tab container are detached, leaving dialogs and other fragments
        // alone. The tab about to show is skipped, so it is not detached and attached in one
        // transaction.
        supportFragmentManager.fragments
            .filter { it !== existing && it.id == R.id.fragment_container }
            .forEach { transaction.detach(it) }
        if (existing != null) transaction.attach(existing) else transaction.add(R.id.fragment_container, createTab(itemId), tag)
        // commitNow applies the change at once, so a quick second tap finds the fragment just
        // added by its tag instead of adding another.
        transaction.commitNow()
    }

    /**
     * Any id without its own case, the home item included, gets the home feed.
     */
    private fun createTab(itemId: Int): Fragment = when (itemId) {
        R.id.navigation_projects -> TeleProjectListFragment.create()
        R.id.navigation_jobs -> TalmeNoFragment.newInstance()
        R.id.navigation_salary -> SalaryAccountFragment.newInstance()
        R.id.navigation_profile -> ProfileFragment.create()
        else -> HomeFragment.newInstance()
    }

    fun setSupportFabVisible(visible: Boolean?) {
        // Null counts as false, so the button hides.
        binding.fab.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    // The session bar shows while the user has an application in progress.
    fun setBottomBarVisible(visible: Boolean?) {
        val visibility = if (visible == true) View.VISIBLE else View.GONE
        // The spacer and the session button always share one visibility.
        binding.spacer.visibility = visibility
        binding.menuButton.visibility = visibility
    }

    // Polls the saved session, if any, so the session bar shows whether one is running.
    fun refreshSessionState() {
        // Stopping first means a call with no saved session leaves no poll running; setting null
        // then makes the session button read Start session.
        viewModel.stopPolling()
        if (viewModel.hasSavedSession()) {
            viewModel.startPolling()
        } else {
            viewModel.activeSession.value = null
        }
    }

    override fun openApplication(application: TeleApplication) {
        startActivity(TringApplicationProjectDetailsActivity.createIntent(this, application))
    }

    override fun openTrainingModule(module: TrainingModule, application: TrainingApplication) {
        // Module and test screens go through trainingLauncher so that their result can reload the
        // feed; the other row actions are plain starts.
        trainingLauncher.launch(TrainingModuleActivity.createIntent(this, module, application))
    }

    override fun openTrainingTest(test: TrainingTest, application: TrainingApplication) {
        trainingLauncher.launch(TrainingTestDetailsActivity.createIntent(this, test, application))
    }

    override fun openDemo(script: DemoScript) {
        startActivity(InteractiveScriptPracticeListActivity.createIntent(this, script.teleproject))
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun startTraining(training: Training) {
        viewModel.applyForTraining(training)
    }

    override fun openWildcard(wildcard: Wildcard) {
        viewModel.onWildcardClicked(wildcard)
    }

    override fun openUrl(url: String) {
        startActivity(WebViewActivity.createIntent(this, url))
    }

    override fun showMinutes(response: MinutesResponse) {
        startActivity(DailyStatsActivity.createIntent(this, response))
    }

    // The salary row of the home feed goes on to the salary tab.
    override fun onContinue() {
        selectBottomNavItem(R.id.navigation_salary)
    }

    override fun onReset() {
        // The reset comes from a test's result card in the feed.
        homeViewModel.resetTraining()
    }
}

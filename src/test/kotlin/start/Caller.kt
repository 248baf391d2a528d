/*
 * Holds one test's world: making a Caller starts the server and sets frapp.baseUrl, and stop
 * undoes both. signIn must run before storeUser or completeProfile, because it sets the lateinit
 * repository and id they use; it builds the repository from AppModule's providers with a Room
 * database from DatabaseProvider. The screen helpers rest on runUntil, which alternates short
 * looper runs with real sleeps until a condition holds or a deadline passes. The top-level
 * functions act on views as a user would and read their texts and bindings.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.di.AppModule
import app.di.DatabaseProvider
import com.alravan.frapp.models.ConfirmOTPBody
import com.alravan.frapp.models.Language
import com.alravan.frapp.models.MobileOTPBody
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer

/**
 * What the job tests share: the stand-in server on loopback with the app pointed at it, a caller
 * signed in as the OTP screen signs one in (tokens in the preferences, the user row in Room), and
 * screens launched and followed as a user goes from one to the next. [stop] ends the server.
 */
class Caller {
    val context = RuntimeEnvironment.getApplication()
    val server: StubServer = StubServer.start().also { System.setProperty("frapp.baseUrl", it.url) }
    /**
     * Set only by signIn; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var repository: api2.TeleApi
    /**
     * The server's id for the signed-in user, found by mobile number in the server's store.
     */
    lateinit var id: String

    fun stop() {
        server.stop()
        System.clearProperty("frapp.baseUrl")
    }

    /** Signs [mobile] in as OTPActivity does and stores the user, as after a first login; returns the access token. */
    fun signIn(mobile: String = "9000000005"): String {
        // One instance of each of these two interceptors is passed to both the HTTP client and the
        // repository below, so the client and the repository share them.
        val auth = AppModule.provideAuthorizationInterceptor()
        val rotation = AppModule.provideTokenInterceptor()
        val client = AppModule.provideHttpClient(AppModule.provideConnectivityInterceptor(context,
            AppModule.provideConnectivityService(AppModule.provideConnectivityManager(context))),
            AppModule.provideLoggingInterceptor(), AppModule.provideResponseCache(context), auth, rotation)
        repository = AppModule.provideRepository(AppModule.provideFutworkApi(AppModule.provideRetrofit(client)),
            AppModule.providePreferenceStorage(context), auth, rotation, DatabaseProvider.buildDatabase(context))
        // The code that confirmOtp checks exists only after this request. The server keeps it for
        // five minutes, and a confirm uses it up.
        repository.requestMobileOtp(MobileOTPBody("captcha", mobile)).blockingGet()
        // A first confirm for a number creates the user, a wallet and a mission profile on the
        // server. The !! fails at once if the server holds no code for this mobile.
        val tokens = repository.confirmOtp(ConfirmOTPBody(mobile, server.otpFor(mobile)!!)).blockingGet()
        repository.setRefreshToken(tokens.refreshToken!!)
        repository.setUserId(tokens.token!!)
        // first throws NoSuchElementException if no user has this mobile.
        id = server.store.all("user").first { it.get("mobile")?.asString == mobile }.get("id").asString
        // Ends sign-in with the user row already in Room, before any screen is launched.
        storeUser()
        return tokens.token!!
    }

    /** Stores the server's copy of the user in Room, as the app does after a profile change. */
    fun storeUser() {
        // Uses the id set by signIn, so this needs signIn first.
        val user = repository.getUserById(id).blockingGet()
        // Room refuses database work on the main thread, which is the test thread under
        // Robolectric. subscribeOn moves the write to an io thread, and blockingAwait holds until
        // it is done, so the row is stored when this returns.
        repository.storeUser(user).subscribeOn(Schedulers.io()).blockingAwait()
    }

    /** Fills the profile the onboarding form asks for (name, email, birth date, gender, city, languages, work days and slots). */
    fun completeProfile(city: String = "Pune") {
        // Every field sent here is on the server's list of profile fields, so all of them are
        // merged into the user.
        repository.updateUserProfileById(id, UpdateUserProfileModelWithoutCollege(firstname = "Asha",
            email = "asha@mail.example", dob = "01/01/1995", gender = "female", city = city)).blockingGet()
        // First sign-in made exactly one mission profile for this user, so first picks that one.
        val profile = repository.getMissionProfiles().blockingGet().first()
        // apply changes the fetched object in place and sends it whole. The server merges only the
        // mission-profile fields it allows, which include these three lists.
        repository.updateMissionProfile(profile.id!!, profile.apply {
            languages = listOf(Language("hindi"))
            workPreferredDays = listOf("monday")
            workPreferredSlots = listOf("morning")
        }).blockingGet()
        // Refetches the user so Room holds the profile as changed here.
        storeUser()
    }

    /** Robolectric's default network has no INTERNET capability; screens that check it see one that has. */
    fun grantInternet() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The active network's capabilities are replaced rather than extended, so afterwards it
        // has only INTERNET and VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** Runs the main looper while the app's background calls answer, for [millis], or until [done] holds; fails if it never does. */
    fun idle(millis: Long = 10_000, done: (() -> Boolean)? = null) {
        // Without done, runUntil gets a condition that never holds, so it always runs the full
        // millis, and the check passes because done is null. With done, the check fails only if
        // the deadline came first.
        check(runUntil(millis, done ?: { false }) || done == null) { "waited $millis ms for a state that did not come" }
    }

    private fun runUntil(millis: Long, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time. Each pass runs 100 ms of looper time and then sleeps 20
        // ms of real time, so background threads can finish and post their results. For the
        // default 10_000 ms that is at most about 500 passes, which moves the looper clock up to
        // about 50 s.
        val deadline = System.currentTimeMillis() + millis
        // done is checked before the first pass, so a state that already holds returns true
        // without running the looper.
        while (!done()) {
            if (System.currentTimeMillis() >= deadline) return false
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return true
    }

    /**
     * Without an intent, one naming cls is made. The fixed 1.5 s idle after setup lets the
     * screen's first calls answer.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(context, cls)).setup().get().also { idle(1500) }

    /** The home feed's row that [pick] accepts, scrolled to and laid out as the caller sees it. */
    fun shownRow(list: RecyclerView, pick: (ViewDataBinding?) -> Boolean): ViewDataBinding {
        var row: ViewDataBinding? = null
        // A RecyclerView only creates holders for rows near the screen, so each pass scrolls to
        // every row in turn and idles for it to bind. The outer idle repeats the whole sweep until
        // pick accepts a row, for up to 10 s. An empty adapter, or one still loading, just means
        // another pass.
        idle {
            row = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                idle(100)
                // A row whose holder is not laid out yet, or whose view has no data binding,
                // counts as not found.
                list.findViewHolderForAdapterPosition(i)?.itemView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }?.takeIf(pick)
            }
            row != null
        }
        // This cannot be null: idle returns only after the condition saw a row, and otherwise it
        // throws.
        return row!!
    }

    /** The next screen the app started, waiting up to [millis] for it. */
    fun nextStarted(millis: Long = 15_000): Intent? {
        var next: Intent? = null
        // Each poll pops one started intent, so an intent started earlier and not yet read is
        // returned before newer ones. If nothing comes by the deadline, the result is null.
        runUntil(millis) { shadowOf(context).nextStartedActivity.also { next = it } != null }
        return next
    }
}

/**
 * Taps [view] as a user can: only a view that is shown, enabled and, once scrolled to, on the screen.
 * What still moves (a sheet rising) comes to rest first, as a user waits for it.
 */
fun tap(view: View) {
    // Asks the parents to scroll the view into sight without animating (immediate is true).
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    // Gives an animating view up to 20 looper runs of 100 ms, about 2 s of looper time, to come
    // onto the screen. Once it is on, the remaining passes do nothing.
    repeat(20) { if (!onScreen(view)) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    // performClick fires the listener even for a hidden or disabled view, so this check is what
    // limits taps to what a user could reach.
    check(view.isShown && view.isEnabled && onScreen(view)) {
        "not tappable: $view (${view.width}x${view.height}, shown=${view.isShown}, enabled=${view.isEnabled}, on screen=${onScreen(view)})"
    }
    view.performClick()
}

/** Whether some of [view] is on the screen, not clipped away by its parents. */
fun onScreen(view: View): Boolean = Rect().let { view.getGlobalVisibleRect(it) && !it.isEmpty }

/** The texts of [view] and the views under it, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The data binding of the layout an activity set as its content. */
fun <T : ViewDataBinding> Activity.binding(): T =
    DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

/*
 * Signs a caller in through Caller, completes the profile, marks the user certified and stores it,
 * then launches HomeActivity and waits for its feed. It scrolls to the banner row and taps the
 * banner whose bound wildcard has the refer id. It then launches the started WebViewActivity to
 * check its title and loaded URL.
 */
package com.alravan.frapp.ui.home

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellHorizontalWildCardBinding
import com.alravan.frapp.R
import com.alravan.frapp.ui.staticPages.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Caller
import start.tap

/** A banner on the home feed opens the page its link names, under the link's title. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val caller = Caller()

    @After
    fun tearDown() = caller.stop()

    @Test
    fun theReferBannerOpensItsPageWithItsTitle() {
        caller.signIn("9000001701")
        caller.completeProfile()
        // Set on the server record before storeUser, so the stored user already has it.
        caller.server.store.get("user", caller.id)!!.addProperty("certifiedCaller", true)
        caller.storeUser()
        caller.grantInternet()
        val home = caller.launch(HomeActivity::class.java)
        val feed = home.findViewById<RecyclerView>(R.id.home_recyclerview)!!
        caller.idle { (feed.adapter?.itemCount ?: 0) > 2 }
        // The banners sit near the end of the feed, above its footer.
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        var banners: RecyclerView? = null
        // Polled after the scroll, since the nested list exists only once its row is laid out;
        // banners keeps the last successful lookup.
        caller.idle { feed.findViewById<RecyclerView>(R.id.wild_cards_recyclerview)?.takeIf { it.childCount > 0 }.also { banners = it } != null }
        val refer = (0 until banners!!.childCount).map(banners!!::getChildAt)
            .first { DataBindingUtil.getBinding<CellHorizontalWildCardBinding>(it)!!.wildcard?.id == "wc-refer" }
        tap(refer)

        // The tap only records a started intent; launching it by hand is what builds the web
        // screen with its extras.
        val page = caller.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        val screen = caller.launch(WebViewActivity::class.java, page) as AppCompatActivity
        assertEquals("Refer", screen.supportActionBar?.title)
        assertEquals("https://app.example/refer", shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}

/*
 * Opens the video screen under Robolectric with controls off and checks that, without the player
 * service, it still shows the player view, toasts SERVICE_MISSING and stays open.
 */
package com.alravan.frapp.ui.youtube

import android.view.View
import com.alravan.frapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The video screen opens on its data-binding layout; with no YouTube service here the player
 * reports SERVICE_MISSING, which the screen shows and stays open.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeActivityTest {
    @Test
    fun opensAndReportsTheMissingPlayerService() {
        val intent = YoutubeActivity.createIntent(RuntimeEnvironment.getApplication(),
            "https://www.youtube.com/watch?v=abc123", showControls = false)
        val activity = Robolectric.buildActivity(YoutubeActivity::class.java, intent).setup().get()
        // Runs the work the screen posted while starting, including the player's failure report
        // and its toast, before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.youtube_player)!!.visibility)
        assertEquals("SERVICE_MISSING", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}

/*
 * Records a successful practice of each of a script's paths through the repository, then opens the
 * practice list for the project. It taps the script's card and launches the progress screen that
 * the tap starts. It then checks that the completed screen follows and that the script id is
 * stored as completed. The progress helper runs the list-to-progress step and is called twice on
 * the same list, so the second run sees the state the first one left behind. Nothing being started
 * on that second run shows that the screen sends the caller on only once.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.progress

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alravan.frapp.models.ScriptProgressBody
import com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedActivity
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Caller
import start.tap

/**
 * Script practice progress against the stand-in server: once every path of a script (its paths plus
 * the FAQ path) is practised successfully, its progress screen sends the caller on to the completed
 * screen once and marks the script done.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeProgressTest {
    private lateinit var caller: Caller

    @Before
    fun setUp() {
        caller = Caller()
    }

    @After
    fun tearDown() = caller.stop()

    /**
     * Depth-first search for a TextView whose text equals the given text exactly, visiting
     * children in order; it returns the first match, or null when neither this view nor any
     * descendant shows that text.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the practice list's English script and opens the progress screen it starts. */
    private fun progress(list: InteractiveScriptPracticeListActivity) {
        caller.idle { list.window.decorView.find("English") != null }
        var card = list.window.decorView.find("English")!!
        // The label itself holds no click listener, so the loop climbs the parents until one does;
        // that view is the card the tap must reach.
        while (!card.hasOnClickListeners()) card = card.parent as View
        tap(card)
        // The intent the tap started must name the progress screen before it is launched, so a
        // wrong target fails here rather than later.
        val next = caller.nextStarted()
        assertEquals(InteractiveScriptPracticeProgressActivity::class.java.name, next?.component?.className)
        caller.launch(InteractiveScriptPracticeProgressActivity::class.java, next)
    }

    @Test
    fun allPathsPractisedSendsOnOnceAndMarksTheScript() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        caller.signIn("9876500001")
        caller.grantInternet()
        listOf("ins-n1:ins-n2:ins-n3", "ins-n1:ins-n2:ins-n4", "1:FAQ:6").forEach {
            // blockingGet waits for each update, so all three paths are recorded before the list
            // is launched.
            caller.repository.updateScriptProgress(ScriptProgressBody("is-insurance-en", it, "success")).blockingGet()
        }
        val project = caller.repository.getTeleProjects(null, null).blockingGet().first { it.id == "tp-insurance" }
        val list = caller.launch(InteractiveScriptPracticeListActivity::class.java,
            InteractiveScriptPracticeListActivity.createIntent(caller.context, project))

        progress(list)
        assertEquals(InteractiveScriptPracticeCompletedActivity::class.java.name, caller.nextStarted()?.component?.className)
        assertTrue(caller.repository.getCompletedScriptIds()!!.contains("is-insurance-en"))

        // Opened again, the script is already marked and the screen does not send the caller on twice.
        progress(list)
        // A null result after the wait shows that the progress screen started nothing this time.
        assertNull(caller.nextStarted(3000))
    }
}

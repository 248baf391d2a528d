/*
 * Walks the app's screen chain once under Robolectric, in native graphics mode so the canvas draws
 * real pixels. run starts the local server and publishes its url before the first activity is
 * built. It then keeps launching the intent the previous screen started, lets the main looper run,
 * and hands each activity to show. show prints the visible texts that texts gathers depth-first
 * and renders the decor view to a PNG. The loop ends when nothing was started or after six
 * screens, and the server is stopped even if a step throws.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alravan.frapp.ui.newOnboarding.splash.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * The README's start command: boots the app from its manifest in Robolectric with the stand-in
 * server, launches SplashActivity and follows the screens it opens, printing each one's name and
 * visible texts and saving a screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun run() {
        val server = StubServer.start()
        // Set before the first activity is built, so a lookup of frapp.baseUrl made during launch
        // already finds the server.
        System.setProperty("frapp.baseUrl", server.url)
        try {
            var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            var step = 0
            while (intent != null && step < 6) {
                // The class is taken from the intent's component, so an intent without an explicit
                // component throws here. setup drives the activity through creation until it is
                // resumed and visible.
                val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                // Moves the main looper's clock three seconds ahead and runs what was posted for
                // that span, so delayed navigation fires before the next started intent is read.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                show(activity, ++step)
                // Pops the oldest intent the app started and not yet read. Only one is followed
                // per step, and null ends the loop.
                intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        println("== " + activity.javaClass.name)
        texts(root).forEach { println("   " + it) }
        // Measured and laid out at exactly 1080x1920 before drawing, so the view fills the bitmap
        // made below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The zero-padded step keeps files in visiting order when sorted by name; the third
        // screen, if it is a SplashActivity, gives 03-SplashActivity.png.
        val file = File("target/screens/%02d-%s.png".format(step, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: " + file.path)
    }

    /**
     * A view that is not VISIBLE is skipped together with everything under it. A TextView gives
     * its text unless that is blank, and other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

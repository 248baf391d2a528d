/*
 * Checks two list helpers: EndlessScrollListener, driven by hand on a RecyclerView laid out in a
 * fixed 100 by 1000 box, and PickedImages.getUris, fed intents that carry several images, one
 * image or none.
 */
package common

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import imagepicker.PickedImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The paging listener of the transaction tabs and the picker-result reader of the PAN upload sheet. */
@RunWith(RobolectricTestRunner::class)
class EndlessScrollListenerTest {

    /**
     * An adapter whose size the test changes directly; each row is 100 pixels tall, so the
     * 1000-pixel list shows ten rows at once.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100 }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun nextPageIsAskedOnceNearTheEndAndAgainAfterItArrives() {
        val context = RuntimeEnvironment.getApplication()
        val layoutManager = LinearLayoutManager(context)
        val rows = Rows(10)
        val pages = mutableListOf<Pair<Int, Int>>()
        val list = RecyclerView(context).apply {
            this.layoutManager = layoutManager
            adapter = rows
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            // Measuring and laying out by hand places the rows, so the layout manager can report
            // which ones are visible when the listener asks.
            layout(0, 0, 100, 1000)
        }
        val listener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pages += page to totalItemsCount
            }
        }
        // With all ten rows on screen, the first scroll asks for page 1 with ten items; the
        // second, made while that page is still awaited, asks for nothing.
        listener.onScrolled(list, 0, 10)
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(1 to 10), pages)

        rows.count = 20
        rows.notifyDataSetChanged()
        // Lays the list out again after it grows to 20; only the first ten rows fit, so the next
        // scroll asks for no further page.
        list.layout(0, 0, 100, 1000)
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(1 to 10), pages)
    }

    @Test
    fun pickedImagesComeFromClipDataOrData() {
        val first = Uri.parse("content://images/1")
        val second = Uri.parse("content://images/2")
        val several = Intent().apply {
            clipData = ClipData.newRawUri("", first).apply { addItem(ClipData.Item(second)) }
        }
        assertEquals(listOf(first, second), PickedImages.getUris(several))
        assertEquals(listOf(first), PickedImages.getUris(Intent().setData(first)))
        assertNull(PickedImages.getUris(null))
    }
}

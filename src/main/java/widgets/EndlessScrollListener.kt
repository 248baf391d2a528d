/*
 * Keeps the page asked for last, the row count at the last arrival and a pending flag, all updated
 * in order on each scroll. It has no reset method, so the page count returns to 0 only when the
 * row count drops.
 */
package widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end; a shrinking
 * list (a refresh) starts the page count again.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * A 30-row list asks for more once row 26 (0-based) is visible: 26 + 5 > 30.
     */
    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starting true makes the first rows count as an arrival, not a reason to request more.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // A drop to zero reopens loading; a drop to a nonzero count keeps the current loading
        // state.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }
        // The page asked for has arrived once the count grows.
        if (loading && totalItemCount > previousTotalItemCount) {
            // A request that adds no rows leaves loading true, so no further page is asked for
            // until the count changes.
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // Raised before the call, so the first request asks for page 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}

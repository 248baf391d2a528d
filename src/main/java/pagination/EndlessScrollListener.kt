/*
 * Keeps three values across scroll callbacks: the last page asked for, the row count seen when a
 * page last arrived, and whether a request is pending. onScrolled updates them in a fixed order,
 * first checking for a shrink, then for arrival, then for a new request. Subclasses only supply
 * onLoadMore, and resetState puts all three back to their starting values.
 */
package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within [visibleThreshold] rows of its end.
 * onLoadMore gets the page number and the number of rows the adapter holds; a shrinking row count
 * (a list cleared for a reload) starts the count again.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * With 5, a 20-row list asks for more once row 16 (0-based) is visible, since 16 + 5 > 20, but
     * not at row 15.
     */
    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so the first rows to appear count as a page arriving and do not trigger a
     * request.
     */
    private var loading = true
    private val startingPageIndex = 0

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // A drop to zero rows reopens loading so that the next rows count as an arrival; a drop to
        // a nonzero count leaves loading as it was.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }
        // If a request adds no rows, loading stays true and nothing more is asked for until the
        // row count changes.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // The first request gets page 1, because the count starts at 0 and is raised before
            // the call.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * Forgets the pages counted so far, for a list that is loaded again from the start.
     */
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}

/*
 * Keeps three values across scroll callbacks: the last page asked for, the row count when it was
 * asked for, and whether a page is awaited. A new request goes out only after the row count has
 * grown.
 */
package common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end. Pages are
 * counted from 0, so the first call asks for page 1; onLoadMore also gets the number of rows
 * loaded so far.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // A shorter list than before means it was cleared and is being loaded again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            // A list emptied to zero waits for its first page again before asking for more.
            if (totalItemCount == 0) loading = true
        }
        // The list grew, so the page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // With 20 rows loaded and row 16 the last one visible, 16 + 5 > 20 asks for the next page;
        // while loading stays true, further scrolling asks for nothing more.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}

/*
 * Asks subclasses for the next page when the visible window reaches the end of the list;
 * subclasses supply the loading flag and the loader.
 */
package com.alravan.frapp.ui.feedback.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems with the adapter's row count once the last row comes into view, unless a
 * page is still loading.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Example: 10 rows, first visible 4 and 6 visible gives 4 + 6 >= 10, so loadMoreItems(10)
        // runs. A -1 first position, meaning nothing is shown, is skipped. The check repeats on
        // every scroll event at the end, so isLoading must turn true as soon as loadMoreItems
        // starts a page.
        if (!isLoading() && firstVisibleItemPosition >= 0 &&
            visibleItemCount + firstVisibleItemPosition >= totalItemCount
        ) {
            loadMoreItems(totalItemCount)
        }
    }

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems(totalItemCount: Int)
}

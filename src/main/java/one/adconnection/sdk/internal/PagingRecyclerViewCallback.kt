package one.adconnection.sdk.internal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless paging for the server lists: page 1 is loaded by the screen itself; when the user
 * scrolls down to within [pageSize] rows of the end of a list that has grown since the last
 * request, [onLoad] is asked for the next page. A request counts as done once the list grows.
 */
class PagingRecyclerViewCallback(
    private val layoutManager: LinearLayoutManager,
    private val pageSize: Int,
    private val onLoad: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    private var currentPage = 1
    private var previousTotal = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolling can reach the end of the list.
        if (dy <= 0) return
        val total = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (loading && total > previousTotal) {
            loading = false
            previousTotal = total
        }
        if (!loading && lastVisible + pageSize >= total) {
            currentPage++
            loading = true
            onLoad(currentPage)
        }
    }

    /** After the list was reloaded from page 1 (a delete, a refresh) paging starts over. */
    fun resetState() {
        currentPage = 1
        previousTotal = 0
        loading = true
    }
}

/** The same listener under the names other list screens use. */
typealias PagingCallback = PagingRecyclerViewCallback

typealias PagingScrollListener = PagingRecyclerViewCallback

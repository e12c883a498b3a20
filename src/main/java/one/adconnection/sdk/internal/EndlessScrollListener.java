/*
 * Scroll listener for paged lists that requests the next page as the user scrolls forward. When
 * the last visible item comes within visibleThreshold of the item count, it increments the page
 * and passes the new number to the callback. The loading flag then blocks further requests until
 * the item count grows past the count recorded earlier.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private final ActionCallback onScrolledToBottom;

    private int currentPage = 1;
    private int previousItemCount = 0;
    private boolean loading = true;
    private int previousFirstVisible;
    private final int startingPage = 1;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int visibleThreshold, ActionCallback onScrolledToBottom) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        this.onScrolledToBottom = onScrolledToBottom;
        this.previousFirstVisible = layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int firstVisibleUsingFindFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // A stored -1 means no item was visible; it is treated as position 0.
        int previousFirstVisible = (this.previousFirstVisible != -1) ? this.previousFirstVisible : 0;
        this.previousFirstVisible = firstVisibleUsingFindFirstVisibleItemPosition;
        // only react when scrolling towards the end of the list
        if (firstVisibleUsingFindFirstVisibleItemPosition != -1 && previousFirstVisible >= firstVisibleUsingFindFirstVisibleItemPosition) {
            // Equal positions also return here, so work happens only when the first visible
            // position has moved forward or nothing is visible.
            return;
        }

        int lastVisible = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();

        // A smaller count means the data was replaced, so paging restarts from page 1.
        if (totalItemCount < previousItemCount) {
            currentPage = startingPage;
            previousItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }


        if (loading && totalItemCount > previousItemCount) {
            loading = false;
            previousItemCount = totalItemCount;
        }


        // Example: threshold 5, 20 items and last visible 16 give 21 > 20, so page 2 is requested,
        // and loading blocks repeats until the count exceeds 20.
        if (!loading && (lastVisible + visibleThreshold) > totalItemCount) {
            currentPage++;
            onScrolledToBottom.invoke(currentPage);
            loading = true;
        }
    }

    public void resetState() {
        currentPage = startingPage;
        previousItemCount = 0;
        loading = true;
    }
}

/*
 * A shared DiffUtil callback for SearchLog lists. Rows match by ID, compared with Objects.equals,
 * so two null IDs count as the same row. Contents match by SearchLog.equals.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.database.entities.SearchLog;

import java.util.Objects;

public final class SearchLogDiffCallback extends DiffUtil.ItemCallback<SearchLog> {
    public static final SearchLogDiffCallback INSTANCE = new SearchLogDiffCallback();

    private SearchLogDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(SearchLog oldItem, SearchLog newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(SearchLog oldItem, SearchLog newItem) {
        return Objects.equals(oldItem.get_ID(), newItem.get_ID());
    }
}

/*
 * DiffUtil item callback for search list profiles, shared through INSTANCE because the constructor
 * is private. Two profiles count as the same item when tel, address and distance all match,
 * compared with Objects.equals so null values are handled. areContentsTheSame always returns
 * false, so DiffUtil treats every matched item as changed and rebinds it.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.SearchListResponse;

import java.util.Objects;

public final class SearchListDiffCallback extends DiffUtil.ItemCallback<SearchListResponse.SearchListProfile> {
    public static final SearchListDiffCallback INSTANCE = new SearchListDiffCallback();

    private SearchListDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NonNull SearchListResponse.SearchListProfile oldItem, @NonNull SearchListResponse.SearchListProfile newItem) {
        return Objects.equals(oldItem.getTel(), newItem.getTel())
                && Objects.equals(oldItem.getAddress(), newItem.getAddress())
                && Objects.equals(oldItem.getDistance(), newItem.getDistance());
    }

    @Override
    public boolean areContentsTheSame(@NonNull SearchListResponse.SearchListProfile oldItem, @NonNull SearchListResponse.SearchListProfile newItem) {
        return false;
    }
}

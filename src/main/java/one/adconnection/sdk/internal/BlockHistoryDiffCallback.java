package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.BlockHistoryData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton for BlockHistoryAdapter; like BlockDiffCallback, identity and content are
 * both full equality of the data class, so a changed row is replaced rather than updated.
 */
public final class BlockHistoryDiffCallback extends DiffUtil.ItemCallback<BlockHistoryData> {
    public static final BlockHistoryDiffCallback INSTANCE = new BlockHistoryDiffCallback();

    private BlockHistoryDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(BlockHistoryData oldItem, BlockHistoryData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(BlockHistoryData oldItem, BlockHistoryData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

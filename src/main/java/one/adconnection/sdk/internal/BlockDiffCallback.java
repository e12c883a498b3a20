package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.BlockData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton for BlockListAdapter; like OemBlockNumberDiffCallback, identity and content
 * are both full equality of the data class, so a changed row is replaced rather than updated.
 */
public final class BlockDiffCallback extends DiffUtil.ItemCallback<BlockData> {
    public static final BlockDiffCallback INSTANCE = new BlockDiffCallback();

    private BlockDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(BlockData oldItem, BlockData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(BlockData oldItem, BlockData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

/*
 * Supplies one shared DiffUtil item callback for lists of BlockData, in which both item identity
 * and content are decided by BlockData equality. The Object overrides cast to BlockData and
 * delegate to the typed methods, which reject null arguments before comparing.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.BlockData;
import kotlin.jvm.internal.Intrinsics;

public final class BlockDataDiffCallback extends DiffUtil.ItemCallback {
    public static final BlockDataDiffCallback INSTANCE = new BlockDataDiffCallback();

    private BlockDataDiffCallback() {
    }

    public boolean contentsMatch(BlockData oldItem, BlockData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return contentsMatch((BlockData) obj, (BlockData) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return itemsMatch((BlockData) obj, (BlockData) obj2);
    }

    /**
     * Same test as contentsMatch, so any field change makes DiffUtil see a removal plus an
     * insertion, not an update.
     */
    public boolean itemsMatch(BlockData oldItem, BlockData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

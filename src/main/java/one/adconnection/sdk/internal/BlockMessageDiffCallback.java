/*
 * Shared DiffUtil item callback for BlockMessage lists that uses equals for both the identity
 * check and the content check, so any field change makes DiffUtil treat the row as removed and
 * inserted rather than changed.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.database.entities.BlockMessage;

public final class BlockMessageDiffCallback extends DiffUtil.ItemCallback<BlockMessage> {
    public static final BlockMessageDiffCallback INSTANCE = new BlockMessageDiffCallback();

    private BlockMessageDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(BlockMessage oldItem, BlockMessage newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(BlockMessage oldItem, BlockMessage newItem) {
        return oldItem.equals(newItem);
    }
}

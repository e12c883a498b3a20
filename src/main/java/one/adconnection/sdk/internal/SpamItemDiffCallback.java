/*
 * Supplies a shared DiffUtil callback for SpamItem lists in which both the identity check and the
 * content check use equals through Intrinsics.areEqual. Because identity is full equality, an item
 * whose fields change is treated as a removal plus an insertion rather than an in-place change.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.SpamItem;
import kotlin.jvm.internal.Intrinsics;

public final class SpamItemDiffCallback extends DiffUtil.ItemCallback<SpamItem> {
    /**
     * Single shared instance; the private constructor prevents creating others.
     */
    public static final SpamItemDiffCallback INSTANCE = new SpamItemDiffCallback();

    private SpamItemDiffCallback() {
    }

    public boolean isItemSame(SpamItem oldItem, SpamItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean isContentSame(SpamItem oldItem, SpamItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(SpamItem oldItem, SpamItem newItem) {
        return isContentSame(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(SpamItem oldItem, SpamItem newItem) {
        return isItemSame(oldItem, newItem);
    }
}

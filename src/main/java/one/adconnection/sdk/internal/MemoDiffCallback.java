/*
 * Singleton DiffUtil item callback for MemoData lists, created in the static block. Both DiffUtil
 * checks delegate to public methods that reject null arguments and compare the two memos with
 * null-safe equals.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.database.entities.MemoData;
import kotlin.jvm.internal.Intrinsics;

public final class MemoDiffCallback extends DiffUtil.ItemCallback<MemoData> {
    public static final MemoDiffCallback INSTANCE;

    private MemoDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(MemoData oldItem, MemoData newItem) {
        return itemsEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(MemoData oldItem, MemoData newItem) {
        return contentsEqual(oldItem, newItem);
    }

    /**
     * Identity also uses full equality, so a memo whose fields changed counts as a different item,
     * which DiffUtil reports as a removal plus an insertion rather than a change.
     */
    public boolean itemsEqual(MemoData oldItem, MemoData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean contentsEqual(MemoData oldItem, MemoData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    static {
        MemoDiffCallback instance = new MemoDiffCallback();
        INSTANCE = instance;
    }
}

/*
 * Compares ShareData entries for RecyclerView list diffing through one shared instance. The
 * identity check and the content check both use full equality.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.ShareData;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDataDiffCallback extends DiffUtil.ItemCallback<ShareData> {
    public static final ShareDataDiffCallback instance = new ShareDataDiffCallback();
    private ShareDataDiffCallback() {
    }
    public boolean areItemsSame(ShareData oldItem, ShareData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because identity uses equals, an entry whose contents changed counts as a different
        // item, so DiffUtil reports a removal and an insertion instead of a change.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsSame(ShareData oldItem, ShareData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(ShareData oldItem, ShareData newItem) {
        // Both overrides forward to methods that throw on a null item.
        return areContentsSame(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ShareData oldItem, ShareData newItem) {
        return areItemsSame(oldItem, newItem);
    }
}

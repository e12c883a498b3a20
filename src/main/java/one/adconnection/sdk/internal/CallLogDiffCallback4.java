/*
 * Tells a RecyclerView list differ how to compare call log entries: two entries are the same item
 * when their ids match, and unchanged when they are equal objects. The untyped framework overrides
 * cast their arguments and forward to the typed methods.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;

import kotlin.jvm.internal.Intrinsics;

public final class CallLogDiffCallback4 extends DiffUtil.ItemCallback {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final CallLogDiffCallback4 INSTANCE = new CallLogDiffCallback4();

    private CallLogDiffCallback4() {}

    public boolean contentsEqual(CallLogBaseData oldItem, CallLogBaseData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Content equality rests on the items' own equals, for contact entries and other subtypes
        // alike.
        return oldItem instanceof ContactData ? Intrinsics.areEqual(oldItem, newItem) : Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean itemsMatch(CallLogBaseData oldItem, CallLogBaseData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual is null-safe, so two entries that both have a null id count as the
        // same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return contentsEqual((CallLogBaseData) obj, (CallLogBaseData) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return itemsMatch((CallLogBaseData) obj, (CallLogBaseData) obj2);
    }
}

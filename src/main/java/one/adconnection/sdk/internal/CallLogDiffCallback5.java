/*
 * DiffUtil callback for call log rows, shared through the single INSTANCE. Two rows are the same
 * item when their ids match, and have the same contents when the objects are equal.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;
import kotlin.jvm.internal.Intrinsics;

public final class CallLogDiffCallback5 extends DiffUtil.ItemCallback<CallLogBaseData> {
    public static final CallLogDiffCallback5 INSTANCE = new CallLogDiffCallback5();

    private CallLogDiffCallback5() {

    }

    @Override
    public boolean areItemsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual is a null-safe equals, so two rows that both have a null id count as
        // the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem instanceof ContactData ? Intrinsics.areEqual(oldItem, newItem) : Intrinsics.areEqual(oldItem, newItem);
    }

}

/*
 * Tells a RecyclerView DiffUtil how call-log entries changed. Two entries are the same item when
 * their ids are equal. Their contents match only when their selection state and equals both agree.
 * One shared INSTANCE is exposed, and the constructor is private.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.CallData;
import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.MmsData;
import com.melvevex.whowho.data.vo.RcsData;
import com.melvevex.whowho.data.vo.SmsData;
import kotlin.jvm.internal.Intrinsics;

public final class CallLogDiffCallback extends DiffUtil.ItemCallback<CallLogBaseData> {
    public static final CallLogDiffCallback INSTANCE = new CallLogDiffCallback();

    private CallLogDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
        // checkNotNullParameter throws when it is given a null item.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is the id alone; selection state is compared as content.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Selection state is checked first; after that every branch uses equals, so the result
        // depends on selection and each subtype's equals.
        if (oldItem.isSelected() != newItem.isSelected()) {
            // Example: the ids are equal, but the old entry is selected and the new one is not, so
            // areItemsTheSame is true while this returns false, and the row is rebound in place.
            return false;
        }
        if (oldItem instanceof SmsData) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (oldItem instanceof MmsData) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (oldItem instanceof RcsData) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (oldItem instanceof CallData) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}

package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.CallData;
import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.MmsData;
import com.melvevex.whowho.data.vo.RcsData;
import com.melvevex.whowho.data.vo.SmsData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton; the constructor is private, so share INSTANCE.
 */
public final class CallLogDiffCallback extends DiffUtil.ItemCallback<CallLogBaseData> {
    public static final CallLogDiffCallback INSTANCE = new CallLogDiffCallback();

    private CallLogDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Selection state is part of identity, so toggling selection makes DiffUtil treat the row
        // as removed and re-added.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId())
                && oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    public boolean areContentsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Every branch uses equals, so the result depends only on each subtype's equals.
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

/*
 * DiffUtil item callback for call log entries, shared through the single INSTANCE. Two entries are
 * the same item when their ids are equal. They have the same content when the entries themselves
 * compare equal.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;
import kotlin.jvm.internal.Intrinsics;

public final class CallLogDiffCallback6 extends DiffUtil.ItemCallback<CallLogBaseData> {

	public static final CallLogDiffCallback6 INSTANCE = new CallLogDiffCallback6();

	private CallLogDiffCallback6() {
		// singleton
	}
	@Override
	public boolean areItemsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
		return idsEqual(oldItem, newItem);
	}

	@Override
	public boolean areContentsTheSame(CallLogBaseData oldItem, CallLogBaseData newItem) {
		return contentsEqual(oldItem, newItem);
	}

	/**
	 * Intrinsics.areEqual tolerates nulls, so two null ids count as the same item.
	 */
	public boolean idsEqual(@NonNull CallLogBaseData oldItem, @NonNull CallLogBaseData newItem) {
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	/**
	 * The result rests entirely on the entry classes' own equals implementation.
	 */
	public boolean contentsEqual(@NonNull CallLogBaseData oldItem, @NonNull CallLogBaseData newItem) {
		if (oldItem instanceof ContactData) {
			return Intrinsics.areEqual(oldItem, newItem);
		} else {
			return Intrinsics.areEqual(oldItem, newItem);
		}
	}
}

/*
 * Singleton DiffUtil item callback for MoreSetting lists. Both the identity check and the contents
 * check compare the two items with equals. An item therefore counts as the same item only when it
 * is fully equal.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.MoreSetting;
import kotlin.jvm.internal.Intrinsics;

public final class MoreSettingDiffCallback extends DiffUtil.ItemCallback {
    public static final MoreSettingDiffCallback INSTANCE;

    private MoreSettingDiffCallback() {
    }

    public boolean areContentsEqual(MoreSetting oldItem, MoreSetting newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The parameter checks throw on a null item; otherwise the result is plain equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Casts the untyped arguments; an item that is not a MoreSetting throws
        // ClassCastException.
        return areContentsEqual((MoreSetting) oldItem, (MoreSetting) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsEqual((MoreSetting) oldItem, (MoreSetting) newItem);
    }

    public boolean areItemsEqual(MoreSetting oldItem, MoreSetting newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Uses the same comparison as the contents check, so DiffUtil treats any changed item as a
        // removal plus an insertion rather than an update.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    static {
        MoreSettingDiffCallback instance = new MoreSettingDiffCallback();
        INSTANCE = instance;
    }
}

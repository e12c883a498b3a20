/*
 * Compares SettingMenu items for DiffUtil through one shared INSTANCE. Two items are the same
 * entry when their keys are equal, and unchanged when the whole objects are equal.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.extension.ExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingMenuDiffCallback extends DiffUtil.ItemCallback<SettingMenu> {
    public static final SettingMenuDiffCallback INSTANCE = new SettingMenuDiffCallback();

    private SettingMenuDiffCallback() {
    }

    public boolean areContentsTheSame(SettingMenu oldItem, SettingMenu newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The logged flag compares only keys, so it can read true while this method returns false
        // for the same pair.
        ExtKt.logDebug("areContentsTheSame >> " + Intrinsics.areEqual(oldItem.getKey(), newItem.getKey()) + " :: " + oldItem.getKey() + " , " + newItem.getKey(), "itemCheck");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(SettingMenu oldItem, SettingMenu newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        ExtKt.logDebug("areItemsTheSame >> " + Intrinsics.areEqual(oldItem.getKey(), newItem.getKey()) + " :: " + oldItem.getKey() + " , " + newItem.getKey(), "itemCheck");
        return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
    }
}

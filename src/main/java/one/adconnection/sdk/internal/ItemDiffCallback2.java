package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * ItemDiffCallback2
 * DiffUtil.ItemCallback을 SettingMenu용으로 구현
 * @see DiffUtil.ItemCallback
 *
 */
public final class ItemDiffCallback2 extends DiffUtil.ItemCallback {
    /**
     * Use the shared INSTANCE; there is no other way to construct this.
     */
    private ItemDiffCallback2() {}

    /**
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     */
    public boolean areItemsEqual(@NotNull SettingMenu oldItem, @NotNull SettingMenu newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity and content use the same equality, so any field change makes DiffUtil treat the
        // entry as a different item.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     */
    public boolean areContentsEqual(@NotNull SettingMenu oldItem, @NotNull SettingMenu newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The casts throw ClassCastException if the list holds anything other than SettingMenu.
        return areContentsEqual((SettingMenu) oldItem, (SettingMenu) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsEqual((SettingMenu) oldItem, (SettingMenu) newItem);
    }

    public static final ItemDiffCallback2 INSTANCE = new ItemDiffCallback2();
}

/*
 * Shared DiffUtil item callback for list items: item identity is decided by comparing string
 * forms, and contents are never reported equal.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<ListItem> {
    /**
     * Single stateless instance, and the private constructor keeps it the only one.
     */
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    private ItemDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        ObjectChecks.checkNotNullParameter(oldItem, "oldItem");
        ObjectChecks.checkNotNullParameter(newItem, "newItem");
        // Returning false makes DiffUtil treat every matched item as changed, so each one is
        // rebound.
        return false;
    }

    @Override
    public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
        ObjectChecks.checkNotNullParameter(oldItem, "oldItem");
        ObjectChecks.checkNotNullParameter(newItem, "newItem");
        // Two items count as the same when their toString results are equal, even if they are
        // different objects.
        return ObjectChecks.areEqual(oldItem.toString(), newItem.toString());
    }
}

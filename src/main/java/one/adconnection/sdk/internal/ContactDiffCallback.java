/*
 * Compares contact rows for a RecyclerView list differ: a row counts as the same item only when
 * its id, phone number, name, home phone and mobile phone all match. Content is never reported as
 * unchanged. The framework overrides cast and delegate to the typed methods.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.ContactData;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDiffCallback extends DiffUtil.ItemCallback {
    public static final ContactDiffCallback INSTANCE = new ContactDiffCallback();

    private ContactDiffCallback() {}

    public boolean contentsEqual(ContactData oldItem, ContactData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Always false, so every matched item is treated as changed and rebound on each diff.
        return false;
    }

    public boolean itemsMatch(ContactData oldItem, ContactData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Each field is compared with the null-safe Intrinsics.areEqual, so a change in any one
        // field, such as a new mobile number, stops the two rows from matching as one item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId()) && Intrinsics.areEqual(oldItem.getPhoneNumber(), newItem.getPhoneNumber()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getHomePhone(), newItem.getHomePhone()) && Intrinsics.areEqual(oldItem.getMobilePhone(), newItem.getMobilePhone());
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return contentsEqual((ContactData) obj, (ContactData) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return itemsMatch((ContactData) obj, (ContactData) obj2);
    }
}

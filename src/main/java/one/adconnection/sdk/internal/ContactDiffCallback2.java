/*
 * Tells list diffing whether two entries are the same item: contacts match by name and search
 * profiles by address. Every matched pair is still treated as changed.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.DiffUtil;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.SearchListResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDiffCallback2 extends DiffUtil.ItemCallback {
    /**
     * A single shared instance; the private constructor prevents any other.
     */
    public static final ContactDiffCallback2 instance = new ContactDiffCallback2();

    private ContactDiffCallback2() {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean sameContactName;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof ContactData) || !(newItem instanceof ContactData)) {
            sameContactName = false;
        } else {
            // Two ContactData items match when their names are equal, and two null names count as
            // equal; any other pairing falls through to the profile check.
            sameContactName = Intrinsics.areEqual((Object) ((ContactData) oldItem).getName(), (Object) ((ContactData) newItem).getName());
        }
        if (sameContactName) {
            return true;
        }
        if (!(oldItem instanceof SearchListResponse.SearchListProfile) || !(newItem instanceof SearchListResponse.SearchListProfile)) {
            return false;
        }
        // Profiles match when their new addresses are equal; any other pairing, such as a contact
        // against a profile, is not the same item.
        return Intrinsics.areEqual((Object) ((SearchListResponse.SearchListProfile) oldItem).getNewAddress(), (Object) ((SearchListResponse.SearchListProfile) newItem).getNewAddress());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Always false, so every pair judged to be the same item is still rebound.
        return false;
    }
}

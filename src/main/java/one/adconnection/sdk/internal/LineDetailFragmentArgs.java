/*
 * Carries the optional navigation arguments of the line-detail screen, a SpamItem and a phone
 * number, to and from an Android Bundle. toBundle writes them under the keys spamItem and
 * phoneNumber, and the companion's fromBundle reads the same keys back, so both sides must keep
 * those key strings in step. Either argument may be null, and equality, hashing and toString cover
 * both fields.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevex.whowho.data.vo.SpamItem;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LineDetailFragmentArgs implements NavArgs {
    /**
     * Singleton holding fromBundle; the static fromBundle forwards to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String phoneNumber;
    private final SpamItem spamItem;

    public LineDetailFragmentArgs() {
        // Mask 3 sets both default bits, so both arguments start as null.
        this((SpamItem) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public static final LineDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public LineDetailFragmentArgs(SpamItem spamItem, String phoneNumber) {
        this.spamItem = spamItem;
        this.phoneNumber = phoneNumber;
    }

    // Bits 1 and 2 of the mask replace spamItem and phoneNumber with their null defaults.
    public LineDetailFragmentArgs(SpamItem spamItem, String phoneNumber, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : spamItem, (mask & 2) != 0 ? null : phoneNumber);
    }

    public final SpamItem getSpamItem() {
        return this.spamItem;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check is on the SpamItem class, not the value, so the same branch runs on every
        // call; if SpamItem is neither Parcelable nor Serializable, no spamItem entry is written.
        if (Parcelable.class.isAssignableFrom(SpamItem.class)) {
            bundle.putParcelable("spamItem", this.spamItem);
        } else if (Serializable.class.isAssignableFrom(SpamItem.class)) {
            bundle.putSerializable("spamItem", (Serializable) (Object) this.spamItem);
        }
        bundle.putString("phoneNumber", this.phoneNumber);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineDetailFragmentArgs)) {
            return false;
        }
        LineDetailFragmentArgs lineDetailFragmentArgs = (LineDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.spamItem, lineDetailFragmentArgs.spamItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, lineDetailFragmentArgs.phoneNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        SpamItem item = this.spamItem;
        int i = 0;
        // Example: with spamItem null and phoneNumber "a", the result is 0 * 31 + 97 = 97.
        int hashCode = (item == null ? 0 : item.hashCode()) * 31;
        String str = this.phoneNumber;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "LineDetailFragmentArgs(spamItem=" + this.spamItem + ", phoneNumber=" + this.phoneNumber + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LineDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader so a Parcelable SpamItem can be unmarshalled from the bundle.
            bundle.setClassLoader(LineDetailFragmentArgs.class.getClassLoader());
            SpamItem spamItem = null;
            if (bundle.containsKey("spamItem")) {
                // An absent key leaves spamItem null. A present key whose SpamItem type can't go
                // in a bundle throws instead.
                if (Parcelable.class.isAssignableFrom(SpamItem.class) || Serializable.class.isAssignableFrom(SpamItem.class)) {
                    spamItem = (SpamItem) bundle.get("spamItem");
                } else {
                    throw new UnsupportedOperationException(SpamItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // A missing phoneNumber key gives null, the same as the default.
            return new LineDetailFragmentArgs(spamItem, bundle.containsKey("phoneNumber") ? bundle.getString("phoneNumber") : null);
        }
    }
}

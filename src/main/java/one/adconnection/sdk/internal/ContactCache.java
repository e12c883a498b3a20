/*
 * Caches contact data in a BaseCache sized 500 and looks contacts up under the key that
 * Utils.toCacheKey derives from the phone number, not under the raw number.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.util.Utils;
import com.melvevex.whowho.util.calllog.BaseCache;
import javax.inject.Inject;

public final class ContactCache extends BaseCache {

    @Inject
    public ContactCache() {
        super(500);
    }

    public final ContactData getContact(String phoneNumber) {
        // A null number throws.
        Intrinsics.checkNotNullParameter(phoneNumber, "key");
        String cacheKey = Utils.Companion.toCacheKey(phoneNumber);
        return (ContactData)this.get(cacheKey);
    }
}

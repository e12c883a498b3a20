/*
 * Base cache built with the value 10000, whose string-keyed lookups cast the stored value to List.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.util.calllog.BaseCache;

import java.util.List;

public final class CallLogCache extends BaseCache {

    public CallLogCache() {
        super(10000);
    }

    public final List getCachedList(String key) {
        return (List)super.get(key);
    }
}

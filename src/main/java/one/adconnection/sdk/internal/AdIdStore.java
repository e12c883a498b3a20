/*
 * Keeps one string under the key adId in the private preferences file ads_device, reached through
 * the context from AdsContext.n.a().l(); the single INSTANCE reads and writes it.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.coupang.ads.AdsContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Persistent store for adId
 */
public final class AdIdStore {
    public static final AdIdStore INSTANCE = new AdIdStore();

    private AdIdStore() {

    }

    public final String getAdId() {
        SharedPreferences sp = AdsContext.n.a().l().getSharedPreferences("ads_device", Context.MODE_PRIVATE);
        // An empty string comes back when nothing has been stored yet.
        String adId = sp.getString("adId", "");
        Intrinsics.checkNotNull(adId);
        Intrinsics.checkNotNullExpressionValue(adId, "sp.getString(\"adId\", \"\")!!");
        return adId;
    }

    public final void setAdId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getAdId sees the new value.
        AdsContext.n.a().l().getSharedPreferences("ads_device", Context.MODE_PRIVATE).edit().putString("adId", value).apply();
    }
}

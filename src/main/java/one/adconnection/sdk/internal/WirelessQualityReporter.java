/*
 * Reports wireless-quality outcomes in two ways. logWirelessQuality sends a "wireless_quality"
 * analytics event holding the sender, event type and result. reportPart and reportResult instead
 * pass the current carrier plus a type and result to the StaticsUtil given at construction.
 * mapEventType and mapResultType turn numeric codes into fixed strings before sending.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.statics.StaticsUtil;
import com.melvevex.whowho.util.Utils;

public final class WirelessQualityReporter {
    public static final Companion Companion = new Companion(null);
    private final StaticsUtil statsHelper;

    public WirelessQualityReporter(StaticsUtil staticsUtil) {
        Intrinsics.checkNotNullParameter(staticsUtil, "statics");
        this.statsHelper = staticsUtil;
    }

    private final String mapEventType(int i) {
        // 0→HOUR, 1→CALL_END, 2→CHANGE_GPS; any other value, such as 5 or -1, gives NONE.
        return i != 0 ? i != 1 ? i != 2 ? "NONE" : "CHANGE_GPS" : "CALL_END" : "HOUR";
    }

    private final String mapResultType(int i) {
        // 0→SUCCESS, 1→FAIL, 2→PERMISSION_DENIED, 3→NONE_PROVIDER; anything else gives NONE.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? "NONE" : "NONE_PROVIDER" : "PERMISSION_DENIED" : "FAIL" : "SUCCESS";
    }

    private final String currentCarrier() {
        String carrier = Utils.getTelecomType();
        // Only KT and SKT pass through; any other value, null included, is reported as ETC.
        return !Intrinsics.areEqual(carrier, "KT") && !Intrinsics.areEqual(carrier, "SKT") ? "ETC" : carrier;
    }

    public final void logWirelessQuality(String sender, int eventType, int resultType) {
        Intrinsics.checkNotNullParameter(sender, "className");
        Bundle bundle = new Bundle();
        bundle.putString("sender", sender);
        bundle.putString("type", mapEventType(eventType));
        bundle.putString("success", mapResultType(resultType));
        // Goes to the app-wide analytics instance, not to statsHelper.
        WhoWhoApp.Companion.getInstance().getAnalytics().logEvent("wireless_quality", bundle);
    }

    public final void reportPart(Context context, String partName, String success) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(partName, "part");
        Intrinsics.checkNotNullParameter(success, "success");
        // partName is checked for null and sent in the type slot.
        this.statsHelper.sendEvent(context, currentCarrier(), partName, success);
    }

    public final void reportResult(Context context, int type, int success) {
        Intrinsics.checkNotNullParameter(context, "context");
        // For example, type 1 with success 2 sends the carrier, CALL_END and PERMISSION_DENIED.
        this.statsHelper.sendEvent(context, currentCarrier(), mapEventType(type), mapResultType(success));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker parameter only selects this overload. It calls the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

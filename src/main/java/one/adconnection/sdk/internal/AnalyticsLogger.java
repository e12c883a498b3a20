/*
 * Sends two kinds of analytics events: screen views through the FirebaseAnalytics instance for a
 * given context, and user-journey strings through the application's shared analytics instance.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.extension.ExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class AnalyticsLogger {
    public static void logScreenView(Context context, String className, String screenInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screenInfo, "screenInfo");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        // An empty screenInfo leaves out screen_name, so the event carries only screen_class;
        // className is not null-checked and is put even when null.
        if (screenInfo.length() > 0) {
            bundle.putString("screen_name", screenInfo);
        }
        bundle.putString("screen_class", className);
        firebaseAnalytics.logEvent("screen_view", bundle);
        ExtKt.logDebug("sendClassPathInfo :: className > " + className + " , screenInfo > " + screenInfo, "fireBaseLog");
    }

    public static void logJourney(String journeyInfo) {
        Intrinsics.checkNotNullParameter(journeyInfo, "journeyInfo");
        FirebaseAnalytics analytics = WhoWhoApp.instance.getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        // The whole journey string goes under the single key total of the journey event.
        bundle.putString("total", journeyInfo);
        Unit unit = Unit.INSTANCE;
        analytics.logEvent("whowho_user_journey", bundle);
    }
}

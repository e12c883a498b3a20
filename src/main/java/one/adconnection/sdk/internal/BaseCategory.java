/*
 * UriBundleHolder variant whose button text is the app name from DeepLinkConfig while title and
 * message are empty. Its constructor obtains AnalyticsUtil through a Hilt entry point on the
 * application context.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface;

import dagger.hilt.android.EntryPointAccessors;

public class BaseCategory extends UriBundleHolder {
    private final AnalyticsInterface analyticsEntryPoint;
    private final AnalyticsUtil analyticsUtil;

    public BaseCategory() {
        // WhoWhoApp's instance must already exist when this constructor runs, because the context
        // comes from its companion.
        Context applicationContext = WhoWhoApp.Companion.getInstance().getApplicationContext();
        analyticsEntryPoint = EntryPointAccessors.fromApplication(applicationContext, AnalyticsInterface.class);
        analyticsUtil = analyticsEntryPoint.getAnalyticsUtil();
    }

    @Override
    public String getButtonText() {
        return DeepLinkConfig.INSTANCE.getAppName();
    }

    @Override
    public String getMessage() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }
}

/*
 * Member injector for a shortcut dialog. It stores an analytics provider, and its static helper
 * assigns an AnalyticsUtil directly to the dialog's analyticsUtil field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.ShortCutDialog;
import javax.inject.Provider;

public final class ShortCutDialogMembersInjector {
    private final Provider analyticsUtilProvider;

    public ShortCutDialogMembersInjector(Provider dependencyProvider) {
        this.analyticsUtilProvider = dependencyProvider;
    }

    public static void injectAnalyticsUtil(ShortCutDialog dialog, AnalyticsUtil analyticsUtil) {
        dialog.analyticsUtil = analyticsUtil;
    }
}

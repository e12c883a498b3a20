/*
 * Injection helper for ProtectInfoFragment. Its static methods write an AnalyticsUtil and an
 * AppSharedPreferences object straight into the fragment's fields U and V.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectInfoFragment;
import javax.inject.Provider;

public final class ProtectInfoFragmentInjector {

    private final Provider analyticsProvider;
    private final Provider prefsProvider;

    public ProtectInfoFragmentInjector(Provider analyticsProvider, Provider prefsProvider){
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Performs a plain field assignment with no null check, so passing null replaces whatever
     * value the fragment held.
     */
    public static void injectAnalyticsUtil(ProtectInfoFragment fragment, AnalyticsUtil util){
        fragment.U = util;
    }

    public static void injectPreferences(ProtectInfoFragment fragment, AppSharedPreferences preferences){
        fragment.V = preferences;
    }
}

/*
 * Fills a WebViewFragment's prefs and statics fields. The static inject methods write the given
 * instance straight into the fragment. The constructor only keeps two providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.webview.WebViewFragment;
import com.melvevex.whowho.statics.StaticsUtil;
import javax.inject.Provider;

public final class WebViewInjector {

    private final Provider staticsProvider;

    private final Provider prefsProvider;

    public WebViewInjector(Provider staticsProvider, Provider prefsProvider) {
        this.staticsProvider = staticsProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * The value is assigned as given, with no null check, and it must be set before the fragment
     * reads prefs.
     */
    public static void injectPreferences(WebViewFragment target, AppSharedPreferences preferences) {
        target.prefs = preferences;
    }

    public static void injectStatics(WebViewFragment target, StaticsUtil staticsUtil) {
        target.statics = staticsUtil;
    }
}

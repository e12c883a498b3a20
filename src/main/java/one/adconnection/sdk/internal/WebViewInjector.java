package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.webview.WebViewFragment;
import com.melvevex.whowho.statics.StaticsUtil;

public final class WebViewInjector {

    private final DependencyProvider staticsProvider;

    private final DependencyProvider prefsProvider;

    public WebViewInjector(DependencyProvider staticsProvider, DependencyProvider prefsProvider) {
        this.staticsProvider = staticsProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Plain field writes with no null check. A later call replaces the earlier value.
     */
    public static void injectPreferences(WebViewFragment target, AppSharedPreferences preferences) {
        target.preferences = preferences;
    }

    public static void injectStatics(WebViewFragment target, StaticsUtil staticsUtil) {
        target.statics = staticsUtil;
    }
}

package one.adconnection.sdk.internal;

import com.naver.ads.webview.JavascriptBridge;

import kotlin.jvm.internal.Intrinsics;

public final class AdMuteBridge extends JavascriptBridge {
    public final String bridgeName = "gladAdMute";

    // Name under which this bridge is registered with the web view
    @Override
    public String getJavascriptObjectName() {
        return this.bridgeName;
    }

    public final void addAdMuteListeners() {
        injectJavascriptIfAttached("getAdMuteController().addEventListener('AD_MUTE_COMPLETED', () => {\n    window.location = 'gladAdMute://adMuteCompleted';});", null);
        injectJavascriptIfAttached("getAdMuteController().addEventListener('TOUCH_STARTED', () => {\n    window.location = 'gladAdMute://touchStarted';});", null);
        injectJavascriptIfAttached("getAdMuteController().addEventListener('TOUCH_ENDED', () => {\n    window.location = 'gladAdMute://touchEnded';});", null);
    }

    public final void setAdTheme(String theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // A theme of dark produces the script setAdTheme('dark');.
        injectJavascriptIfAttached("setAdTheme('" + theme + "');", null);
    }
}

package one.adconnection.sdk.internal;

import com.naver.ads.webview.JavascriptBridge;
import kotlin.jvm.internal.Intrinsics;

public final class AdMuteBridge extends JavascriptBridge {
    public final String bridgeName = "gladAdMute";

    // Name under which this bridge is registered with the web view
    @Override
    public String e() {
        return this.bridgeName;
    }

    public final void addAdMuteListeners() {
        JavascriptBridge.h(this, "getAdMuteController().addEventListener('AD_MUTE_COMPLETED', () => {\n    window.location = 'gladAdMute://adMuteCompleted';});", null, 2, null);
        JavascriptBridge.h(this, "getAdMuteController().addEventListener('TOUCH_STARTED', () => {\n    window.location = 'gladAdMute://touchStarted';});", null, 2, null);
        JavascriptBridge.h(this, "getAdMuteController().addEventListener('TOUCH_ENDED', () => {\n    window.location = 'gladAdMute://touchEnded';});", null, 2, null);
    }

    /**
     * The theme is spliced into a single-quoted script literal, so a quote in it ends the string
     * early.
     */
    public final void setAdTheme(String theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        JavascriptBridge.h(this, "setAdTheme('" + theme + "');", null, 2, null);
    }
}

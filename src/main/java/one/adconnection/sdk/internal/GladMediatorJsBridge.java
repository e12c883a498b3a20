package one.adconnection.sdk.internal;

import android.graphics.Rect;
import android.os.Build;
import android.webkit.ValueCallback;

import com.naver.ads.webview.JavascriptBridge;

import java.util.Arrays;

public final class GladMediatorJsBridge extends ViewabilityTrackingBridge {
    public final String interfaceName = "gladmediator";

    /**
     * Runs the JS renderedCallback only when the notifyRenderedImpression result is neither null
     * nor blank.
     */
    public static final void notifyRendered(GladMediatorJsBridge gladMediatorJsBridge, String str) {
        if (!StringUtils2.isNullOrBlank(str)) {
            JavascriptBridge.k(gladMediatorJsBridge, "window.sdkInterface.renderedCallback()", null, 2, null);
        }
    }

    /**
     * Same rule as notifyRendered, but it runs viewableCallback after notifyViewableImpression.
     */
    public static final void notifyViewable(GladMediatorJsBridge gladMediatorJsBridge, String str) {
        if (!StringUtils2.isNullOrBlank(str)) {
            JavascriptBridge.k(gladMediatorJsBridge, "window.sdkInterface.viewableCallback()", null, 2, null);
        }
    }

    @Override
    public String e() {
        return this.interfaceName;
    }

    /**
     * Only the exposure ratio is forwarded; the visible rectangle is ignored.
     */
    @Override
    public void onExposureChanged(double d, Rect rect) {
        sendExposure(d);
    }

    public final void sendRenderedImpression() {
        f("notifyRenderedImpression()", new ValueCallback() {
            @Override
            public final void onReceiveValue(Object obj) {
                GladMediatorJsBridge.notifyRendered(GladMediatorJsBridge.this, (String) obj);
            }
        });
    }

    public final void sendExposure(double d) {
        // Rounded to one decimal place, so 0.456 becomes 0.5 in a locale that uses a dot
        // separator.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        JavascriptBridge.h(this, "notifyExposureChanged({'exposedPercentage':" + format + "})", null, 2, null);
    }

    public final void checkFluidWidth(ValueCallback callback) {
        j("javascript:window.sdkInterface.isFluidWidth()", callback);
    }

    public final void sendHostMeta(String hostMeta) {
        // hostMeta is inserted verbatim, so it must already be a valid JavaScript argument.
        JavascriptBridge.h(this, "notifyHostMetaChanged(" + hostMeta + ")", null, 2, null);
    }

    public final void sendReadyEvent() {
        JavascriptBridge.h(this, "notifyReadyEvent({'version':'1.0','sdkVersion':'" + AdSdkFacade.getSettings().getSdkVersion() + "','os':'Android','osVersion':'" + Build.VERSION.RELEASE + "'})", null, 2, null);
    }

    public final void sendViewableImpression() {
        f("notifyViewableImpression()", new ValueCallback() {
            @Override
            public final void onReceiveValue(Object obj) {
                GladMediatorJsBridge.notifyViewable(GladMediatorJsBridge.this, (String) obj);
            }
        });
    }
}

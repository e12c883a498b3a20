/*
 * Sends ad lifecycle and exposure events into a web page as JavaScript calls. Most senders pass a
 * bare function call to injectJavascriptIfAttached. The two impression senders also attach a
 * callback: when the page returns a non-blank value, it injects the matching window.sdkInterface
 * callback through injectJavascriptIfAttachedWithoutPrefix.
 */
package one.adconnection.sdk.internal;

import android.graphics.Rect;
import android.os.Build;
import android.webkit.ValueCallback;

import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class GladMediatorJsBridge extends ViewabilityTrackingBridge {
    public final String interfaceName = "gladmediator";

    /**
     * A null or blank result injects nothing, so the page's renderedCallback runs only after a
     * non-empty reply.
     */
    public static final void notifyRendered(GladMediatorJsBridge gladMediatorJsBridge, String result) {
        if (result != null && !StringsKt.isBlank(result)) {
            gladMediatorJsBridge.injectJavascriptIfAttachedWithoutPrefix("window.sdkInterface.renderedCallback()", null);
        }
    }

    public static final void notifyViewable(GladMediatorJsBridge gladMediatorJsBridge, String result) {
        if (result != null && !StringsKt.isBlank(result)) {
            gladMediatorJsBridge.injectJavascriptIfAttachedWithoutPrefix("window.sdkInterface.viewableCallback()", null);
        }
    }

    @Override
    public String getJavascriptObjectName() {
        return this.interfaceName;
    }

    @Override
    public void onExposureChanged(double d, Rect rect) {
        // Only the exposure ratio is forwarded; the rect is ignored.
        sendExposure(d);
    }

    public final void sendRenderedImpression() {
        injectJavascriptIfAttached("notifyRenderedImpression()", new ValueCallback<String>() {
            @Override
            public final void onReceiveValue(String obj) {
                GladMediatorJsBridge.notifyRendered(GladMediatorJsBridge.this, obj);
            }
        });
    }

    public final void sendExposure(double exposure) {
        // Rounded to one decimal place with a dot separator, so 0.456 becomes 0.5.
        String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(exposure)}, 1));
        // For exposure 0.5 this injects notifyExposureChanged({'exposedPercentage':0.5});
        // Locale.US keeps the decimal point a dot where the device locale would use a comma.
        injectJavascriptIfAttached("notifyExposureChanged({'exposedPercentage':" + format + "})", null);
    }

    public final void checkFluidWidth(ValueCallback<String> callback) {
        // Unlike the other calls, this goes through evaluateScript with a full javascript: URL,
        // and the page's answer arrives in callback.
        evaluateScript("javascript:window.sdkInterface.isFluidWidth()", callback);
    }

    public final void sendHostMeta(String hostMeta) {
        // hostMeta is spliced in unquoted, so it must already be a valid JavaScript expression
        // such as an object literal.
        injectJavascriptIfAttached("notifyHostMetaChanged(" + hostMeta + ")", null);
    }

    public final void sendReadyEvent() {
        injectJavascriptIfAttached("notifyReadyEvent({'version':'1.0','sdkVersion':'" + AdSdkFacade.getSettings().getSdkVersion() + "','os':'Android','osVersion':'" + Build.VERSION.RELEASE + "'})", null);
    }

    public final void sendViewableImpression() {
        injectJavascriptIfAttached("notifyViewableImpression()", new ValueCallback<String>() {
            @Override
            public final void onReceiveValue(String obj) {
                GladMediatorJsBridge.notifyViewable(GladMediatorJsBridge.this, obj);
            }
        });
    }
}

/*
 * Builds the POST request sent to the server's "is/v1" path at initialization. Its JSON body lists
 * the registered ad providers, the timeout configuration and the app and device context. The
 * constructor stores the configuration first and then calls buildRequestBody, which reads it. The
 * body is therefore built once, eagerly, and wrapped in an already completed Deferred that
 * getRequestProperties returns unchanged. The nested factory makes a new instance from the SDK's
 * core properties for each cancellation token. Equality and hashing use only the configuration and
 * the token, not the prepared request.
 */
package com.naver.gfpsdk.internal;

import android.net.Uri;

import com.naver.ads.network.raw.HttpHeaders;
import com.naver.ads.network.raw.HttpMethod;
import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.gfpsdk.provider.ProviderConfiguration;

import java.util.Set;

import one.adconnection.sdk.internal.AdProviderConfig;
import one.adconnection.sdk.internal.AppProperties;
import one.adconnection.sdk.internal.BaseRequest;
import one.adconnection.sdk.internal.CancellationToken;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.Deferred;
import one.adconnection.sdk.internal.DeferredUtils;
import one.adconnection.sdk.internal.DeviceProperties;
import one.adconnection.sdk.internal.GfpSdkConfig;
import one.adconnection.sdk.internal.ServerUrls;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.SdkContext;
import one.adconnection.sdk.internal.Request;
import kotlin.Unit;
import one.adconnection.sdk.internal.UriBuilder;
import one.adconnection.sdk.internal.Checks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All HTTP properties are fixed when the object is constructed. Later changes to the configuration
 * object, the provider registry or the device state do not reach an existing instance.
 */
public final class InitializationRequest extends BaseRequest {
    public static final Companion companion = new Companion(null);

    public final AdProviderConfig sdkProperties;
    public final CancellationToken cancellationToken;

    /**
     * An already completed future holding the URI, the POST method, the JSON content-type header
     * and the body built in the constructor.
     */
    public final Deferred requestProperties;

    public static final class InitializationRequestFactory implements Request.Factory {
        @Override
        public Request create(CancellationToken cancellationToken) {
            // Each call builds a fresh request, so its body reflects the provider registry and
            // device state at that moment.
            return new InitializationRequest(InternalGfpSdk.INSTANCE.getCoreProperties(), cancellationToken);
        }
    }

    public InitializationRequest(AdProviderConfig sdkProperties, CancellationToken cancellationToken) {
        super(cancellationToken);
        Intrinsics.checkNotNullParameter(sdkProperties, "sdkProperties");
        // This must be assigned before requestProperties below, because buildRequestBody reads
        // this.sdkProperties for the configs section and for sdkVersion. Swapping the order would
        // make it dereference a null field.
        this.sdkProperties = sdkProperties;
        this.cancellationToken = cancellationToken;
        // The URI is the server URL from ServerUrls with "is/v1" appended, and it is checked to be
        // non-null before use.
        requestProperties = DeferredUtils.completedDeferred(
                new HttpRequestProperties.Builder()
                        .uri(Checks.checkNotNull$default(UriBuilder.fromUrl(ServerUrls.getGfpServerUrl()).appendPath("is/v1").build(), null, 2, null))
                        .method(HttpMethod.POST)
                        .headers(new HttpHeaders().set("Content-Type", "application/json;charset=UTF-8"))
                        .body(buildRequestBody())
                        .build()
        );
    }

    @Override
    public Deferred getRequestProperties() {
        return this.requestProperties;
    }

    /**
     * Strings are stored as they are, any other non-null object is stored as its toString text,
     * and null becomes the literal "UNKNOWN". For example, a Long timeout of 60000 ends up as the
     * JSON string "60000" rather than a number, and a null carrier becomes "UNKNOWN".
     */
    public final void putOrUnknown(JSONObject json, String key, Object value) throws JSONException {
        if (value == null) {
            json.put(key, "UNKNOWN");
        } else {
            if ((value instanceof String ? json.put(key, value) : json.put(key, value.toString())) == null) {
                json.put(key, "UNKNOWN");
            }
        }
    }

    /**
     * Assembles three sections. "providers" is an array with one {"type": name} object per
     * registered provider configuration, in registry iteration order. "configs" holds five timeout
     * values read from sdkProperties, and "context" holds app, device and SDK fields. Every leaf
     * value goes through putOrUnknown, so all of them are strings.
     */
    public final JSONObject buildRequestBody() {
        try {
            AppProperties appInfo = SdkContext.getApplicationProperties();
            DeviceProperties deviceInfo = SdkContext.getDeviceProperties();
            JSONObject requestBody = new JSONObject();

            JSONArray providers = new JSONArray();
            // An empty registry still produces an empty "providers" array; the key is not omitted.
            for (ProviderConfiguration config : ProviderRegistry.INSTANCE.getProviderConfigurations()) {
                JSONObject information = new JSONObject();
                putOrUnknown(information, "type", config.getProviderType().name());
                providers.put(information);
            }

            Unit unit = Unit.INSTANCE;
            requestBody.put("providers", providers);
            JSONObject configs = new JSONObject();
            // With TimeoutSettings as the configuration, each key gets its matching field:
            // getExpireMillis returns bannerTimeout, getTimeoutMillis videoTimeout,
            // getCacheDurationMillis unifiedTimeout, getFetchTimeMillis rewardedTimeout and
            // getRetryIntervalMillis interstitialTimeout.
            putOrUnknown(configs, "bannerAdRequestTimeout", this.sdkProperties.getExpireMillis());
            putOrUnknown(configs, "videoAdRequestTimeout", this.sdkProperties.getTimeoutMillis());
            putOrUnknown(configs, "unifiedAdRequestTimeout", this.sdkProperties.getCacheDurationMillis());
            putOrUnknown(configs, "rewardedAdRequestTimeout", this.sdkProperties.getFetchTimeMillis());
            putOrUnknown(configs, "interstitialAdRequestTimeout", this.sdkProperties.getRetryIntervalMillis());
            requestBody.put("configs", configs);

            JSONObject context = new JSONObject();
            putOrUnknown(context, "publisherCd", GfpSdkConfig.publisherCode.getValue());
            putOrUnknown(context, "os", "Android");
            putOrUnknown(context, "osVersion", deviceInfo.getOsVersion());
            putOrUnknown(context, "appName", appInfo.getName());
            putOrUnknown(context, "appVersion", appInfo.getVersion());
            putOrUnknown(context, "sdkVersion", this.sdkProperties.getSdkVersion());
            putOrUnknown(context, "bundle", appInfo.getPackageName());
            putOrUnknown(context, "manufacturer", deviceInfo.getManufacturer());
            putOrUnknown(context, "deviceModel", deviceInfo.getDeviceModel());
            // Stores the network type's categorized name, not the type object itself.
            putOrUnknown(context, "networkType", deviceInfo.getNetworkType().getCategorizedName());
            putOrUnknown(context, "carrier", deviceInfo.getCarrier());
            putOrUnknown(context, "locale", deviceInfo.getLocale());
            putOrUnknown(context, "country", deviceInfo.getCountry());
            // Screen dimensions and density are stored as their string form, like every other
            // value here.
            putOrUnknown(context, "screenWidth", deviceInfo.getScreenWidth());
            putOrUnknown(context, "screenHeight", deviceInfo.getScreenHeight());
            putOrUnknown(context, "density", deviceInfo.getDensity());
            requestBody.put("context", context);
            return requestBody;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CancellationToken getCancellationToken() {
        return this.cancellationToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitializationRequest)) {
            return false;
        }
        InitializationRequest that = (InitializationRequest)other;
        // Only the configuration and the token are compared; the prepared requestProperties is
        // not.
        if (!Intrinsics.areEqual(this.sdkProperties, that.sdkProperties)) {
            return false;
        }
        return Intrinsics.areEqual(this.getCancellationToken(), that.getCancellationToken());
    }

    @Override
    public int hashCode() {
        // The token may be null and then contributes 0. The configuration is dereferenced directly
        // because the constructor rejects a null one.
        return this.sdkProperties.hashCode() * 31 + (this.getCancellationToken() == null ? 0 : this.getCancellationToken().hashCode());
    }

    @Override
    public String toString() {
        return "InitializationRequest(sdkProperties=" + this.sdkProperties + ", cancellationToken=" + this.getCancellationToken() + ')';
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A holder with no behaviour, reachable only through the static companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}

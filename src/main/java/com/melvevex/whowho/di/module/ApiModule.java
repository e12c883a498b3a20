/*
 * Builds the app's networking objects for Hilt: OkHttp clients, a shared logging interceptor,
 * three header interceptors, one Retrofit per backend, and the service proxies made from them.
 * Each service's requests flow from its proxy through its qualified Retrofit, which fixes the base
 * URL, converters and call adapter, and then through its qualified OkHttpClient and that client's
 * interceptors. Every provider is a singleton, so each base URL is fixed the first time a Retrofit
 * is built. The API, Ia, V5 and IaV5 Retrofits choose their host from the stored SPU_SERVER_INFO
 * value, and all hosts can be redirected through localOr. The V5 client rewrites every request
 * body into a JSON envelope of app, device and mode data.
 */
package com.melvevex.whowho.di.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.ihsanbal.logging.Level;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.common.ModeGroup;
import com.melvevex.whowho.common.NativeCall;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.extension.StringKtKt;
import com.melvevex.whowho.util.Utils;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.ActionListener;
import one.adconnection.sdk.internal.WhoWhoApiService;
import one.adconnection.sdk.internal.BaseSupplier;
import one.adconnection.sdk.internal.CollectionApi;
import one.adconnection.sdk.internal.GeocodeService;
import one.adconnection.sdk.internal.IBKApi;
import one.adconnection.sdk.internal.IaApiService;
import okhttp3.HttpUrl;
import java.io.IOException;

import okhttp3.Interceptor;
import one.adconnection.sdk.internal.PopupApi;
import com.ihsanbal.logging.LoggingInterceptor;
import one.adconnection.sdk.internal.NewsApi;
import okhttp3.OkHttpClient;
import one.adconnection.sdk.internal.OptionalValue;
import one.adconnection.sdk.internal.PushApi;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import one.adconnection.sdk.internal.SafeValuesKt;
import one.adconnection.sdk.internal.SearchService;
import one.adconnection.sdk.internal.URLCollectionApi;
import kotlin.Unit;
import one.adconnection.sdk.internal.WhoWhoV5Api;
import one.adconnection.sdk.internal.GsonConverterFactory;
import one.adconnection.sdk.internal.PrimitiveConverterFactory;
import one.adconnection.sdk.internal.ResponseConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import javax.inject.Singleton;

/**
 * Holds no state of its own. Qualifier annotations pair each service with its Retrofit and each
 * Retrofit with its client, and an unqualified parameter gets the default client and interceptor.
 */
@Module
@InstallIn({SingletonComponent.class})
public final class ApiModule {
    /**
     * System property that points every client at a server on this machine (the local stand-in
     * started by the start class and the tests, e.g. "http://127.0.0.1:41234"), so that runs and
     * tests reach none of the hosts below.
     */
    public static final String LOCAL_SERVER_PROPERTY = "app.local.server";

    /**
     * The base URL to use: the given one, or when LOCAL_SERVER_PROPERTY is set, the same URL on the
     * local server (its scheme, host and port; the URL's own path is kept).
     */
    public static String localOr(String baseUrl) {
        String local = System.getProperty(LOCAL_SERVER_PROPERTY);
        // An unset or empty property leaves the base URL exactly as given, without HttpUrl
        // normalising it.
        if (local == null || local.isEmpty()) {
            return baseUrl;
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed value, so a bad property
        // fails the first Retrofit build. A value without a port yields the default port of its
        // scheme.
        HttpUrl server = HttpUrl.get(local);
        // Only scheme, host and port are replaced, so the path and query of baseUrl survive the
        // redirect.
        return HttpUrl.get(baseUrl).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }

    // Each service provider hands its interface to Retrofit.create. The qualifier on the Retrofit
    // parameter decides the host, converters and client the proxy uses.
    @Provides
    @Singleton
    public final BaseSupplier provideStaticService(@StaticRetrofit Retrofit retrofit) {
        return (BaseSupplier) retrofit.create(BaseSupplier.class);
    }

    @Provides
    @Singleton
    public final WhoWhoApiService provideApiService(@ApiRetrofit Retrofit retrofit) {
        // WhoWhoApiService and CollectionApi share the @ApiRetrofit instance, so both follow the
        // same server-info switch and use the default client.
        return (WhoWhoApiService) retrofit.create(WhoWhoApiService.class);
    }

    @Provides
    @Singleton
    public final CollectionApi provideCollectionLogService(@ApiRetrofit Retrofit retrofit) {
        return (CollectionApi) retrofit.create(CollectionApi.class);
    }

    @Provides
    @Singleton
    public final WhoWhoV5Api provideV5ApiService(@V5ApiRetrofit Retrofit retrofit) {
        // Goes through the V5 client, so every request from this service has its body replaced by
        // the JSON envelope built in provideV5HeaderInterceptor.
        return (WhoWhoV5Api) retrofit.create(WhoWhoV5Api.class);
    }

    @Provides
    @Singleton
    public final IaApiService provideIaApiService(@IaApiRetrofit Retrofit retrofit) {
        // IaApiRetrofit has no RxJava2 call adapter, so methods on this interface cannot return
        // RxJava types; Retrofit rejects such a method.
        return (IaApiService) retrofit.create(IaApiService.class);
    }

    @Provides
    @Singleton
    public final URLCollectionApi provideIaV5ApiService(@IaV5ApiRetrofit Retrofit retrofit) {
        // Uses the ia host like IaApiService but runs over the V5 client, so its bodies are
        // rewritten as well.
        return (URLCollectionApi) retrofit.create(URLCollectionApi.class);
    }

    @Provides
    @Singleton
    public final GeocodeService provideGpsApiService(@GpsRetrofit Retrofit retrofit) {
        // Runs over the GPS client, which adds a bearer Authorization header to each request.
        return (GeocodeService) retrofit.create(GeocodeService.class);
    }

    @Provides
    @Singleton
    public final IBKApi provideIBKService(@IBKRetrofit Retrofit retrofit) {
        return (IBKApi) retrofit.create(IBKApi.class);
    }

    @Provides
    @Singleton
    public final NewsApi provideNewsPickApiService(@NewsPickRetrofit Retrofit retrofit) {
        return (NewsApi) retrofit.create(NewsApi.class);
    }

    @Provides
    @Singleton
    public final PushApi providePushService(@PushRetrofit Retrofit retrofit) {
        return (PushApi) retrofit.create(PushApi.class);
    }

    @Provides
    @Singleton
    public final PopupApi provideKdealService(@KdealRetrofit Retrofit retrofit) {
        return (PopupApi) retrofit.create(PopupApi.class);
    }

    @Provides
    @Singleton
    public final SearchService provideSearchService(@SearchRetrofit Retrofit retrofit) {
        return (SearchService) retrofit.create(SearchService.class);
    }

    @Provides
    @Singleton
    @ApiRetrofit
    public final Retrofit provideApiRetrofit(@ApplicationContext Context context, OkHttpClient okHttpClient) {
        // Preferences come through a Hilt entry point on the application context rather than as a
        // provider parameter. They are read once here, so changing SPU_SERVER_INFO later does not
        // move this singleton to another host.
        AppSharedPreferences appSharedPreference = EntryPointAccessors.fromApplication(context, PreferenceInterface.class).getAppSharedPreference();
        Integer serverInfo = 0;
        try {
            // getInt returns 0 when the key is absent, which selects the production host.
            serverInfo = appSharedPreference.getSharedPreferences().getInt("SPU_SERVER_INFO", 0);
        } catch (Throwable th) {
            // unreadable value: keep the default (production server)
        }
        // server info 1 selects the test server
        String baseUrl = (serverInfo == null || serverInfo.intValue() != 0) && serverInfo != null && serverInfo.intValue() == 1 ? "https://test.backend.example" : "https://api.backend.example";
        // Retrofit asks converter factories in the order added, so the response and primitive
        // converters can claim a type before Gson. RxJava2CallAdapterFactory lets service methods
        // return Rx types.
        return new Retrofit.Builder().baseUrl(localOr(baseUrl)).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @IaApiRetrofit
    public final Retrofit provideIaApiRetrofit(@ApplicationContext Context context, OkHttpClient okHttpClient) {
        AppSharedPreferences appSharedPreference = EntryPointAccessors.fromApplication(context, PreferenceInterface.class).getAppSharedPreference();
        Integer serverInfo = 0;
        try {
            serverInfo = appSharedPreference.getSharedPreferences().getInt("SPU_SERVER_INFO", 0);
        } catch (Throwable th) {
            // unreadable value: keep the default (production server)
        }
        // server info 1 selects the test server
        String baseUrl = (serverInfo == null || serverInfo.intValue() != 0) && serverInfo != null && serverInfo.intValue() == 1 ? "https://test.backend.example" : "https://ia.backend.example";
        // No call adapter is added here, unlike the other Retrofits.
        return new Retrofit.Builder().baseUrl(localOr(baseUrl)).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).build();
    }

    @Provides
    @Singleton
    @V5ApiRetrofit
    public final Retrofit provideV5ApiRetrofit(@ApplicationContext Context context, @V5ApiRetrofit OkHttpClient okHttpClient) {
        AppSharedPreferences appSharedPreference = EntryPointAccessors.fromApplication(context, PreferenceInterface.class).getAppSharedPreference();
        Integer serverInfo = 0;
        try {
            serverInfo = appSharedPreference.getSharedPreferences().getInt("SPU_SERVER_INFO", 0);
        } catch (Throwable th) {
            // unreadable value: keep the default (production server)
        }
        // server info 1 selects the test server
        String baseUrl = (serverInfo == null || serverInfo.intValue() != 0) && serverInfo != null && serverInfo.intValue() == 1 ? "https://test.backend.example" : "https://api.backend.example";
        // Same host choice and converter chain as the API Retrofit; only the client differs.
        return new Retrofit.Builder().baseUrl(localOr(baseUrl)).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @IaV5ApiRetrofit
    public final Retrofit provideIaV5ApiRetrofit(@ApplicationContext Context context, @V5ApiRetrofit OkHttpClient okHttpClient) {
        AppSharedPreferences appSharedPreference = EntryPointAccessors.fromApplication(context, PreferenceInterface.class).getAppSharedPreference();
        Integer serverInfo = 0;
        try {
            serverInfo = appSharedPreference.getSharedPreferences().getInt("SPU_SERVER_INFO", 0);
        } catch (Throwable th) {
            // unreadable value: keep the default (production server)
        }
        // server info 1 selects the test server
        String baseUrl = (serverInfo == null || serverInfo.intValue() != 0) && serverInfo != null && serverInfo.intValue() == 1 ? "https://test.backend.example" : "https://ia.backend.example";
        return new Retrofit.Builder().baseUrl(localOr(baseUrl)).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @GpsRetrofit
    public final Retrofit provideGpsRetrofit(@GpsRetrofit OkHttpClient okHttpClient) {
        // The GPS host is fixed, with no server-info switch, and only the local-server property
        // can redirect it.
        return new Retrofit.Builder().baseUrl(localOr("https://gis.carrier.example")).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @IBKRetrofit
    public final Retrofit provideIBKRetrofit(OkHttpClient okHttpClient) {
        // The default client sends no extra headers, so this backend receives requests unchanged
        // apart from logging.
        return new Retrofit.Builder().baseUrl(localOr("https://df.backend-kr.example")).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @NewsPickRetrofit
    public final Retrofit provideNewsPicRetrofit(OkHttpClient okHttpClient) {
        // Fixed host on the default client.
        return new Retrofit.Builder().baseUrl(localOr("https://images-cdn.newspic.kr")).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @V5ApiRetrofit
    public final OkHttpClient provideV5OkHttpClient(@V5ApiRetrofit Interceptor headerInterceptor, LoggingInterceptor loggingInterceptor) {
        // Application interceptors run in the order added, so the header interceptor rewrites the
        // body before the logger sees the request. All three clients use 30-second connect, read
        // and write timeouts.
        return new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).addInterceptor(headerInterceptor).addInterceptor(loggingInterceptor).build();
    }

    @Provides
    @Singleton
    public final LoggingInterceptor provideLoggingInterceptor() {
        // A single instance at Level.BASIC is shared by all three OkHttpClients.
        return new LoggingInterceptor.Builder().setLevel(Level.BASIC).k(4).m("WHO_OKHTTP").build();
    }

    @Provides
    @Singleton
    public final OkHttpClient provideOkHttpClient(Interceptor headerInterceptor, LoggingInterceptor loggingInterceptor) {
        // The unqualified client, used by the API, Ia, IBK, NewsPic, Push, Kdeal, Search and
        // Static Retrofits. Its header interceptor passes requests through unchanged.
        return new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).addInterceptor(headerInterceptor).addInterceptor(loggingInterceptor).build();
    }

    @Provides
    @Singleton
    @GpsRetrofit
    public final OkHttpClient provideGpsOkHttpClient(@GpsRetrofit Interceptor headerInterceptor, LoggingInterceptor loggingInterceptor) {
        // Differs from the default client only in its header interceptor.
        return new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).addInterceptor(headerInterceptor).addInterceptor(loggingInterceptor).build();
    }

    @Provides
    @Singleton
    @PushRetrofit
    public final Retrofit providePushRetrofit(OkHttpClient okHttpClient) {
        // Same production host as the API Retrofit but without the SPU_SERVER_INFO check, so push
        // calls stay on it when server info is 1.
        return new Retrofit.Builder().baseUrl(localOr("https://api.backend.example")).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @KdealRetrofit
    public final Retrofit provideKdealRetrofit(OkHttpClient okHttpClient) {
        // Plain HTTP on an explicit port. Under localOr, the port is replaced by the local
        // server's port.
        return new Retrofit.Builder().baseUrl(localOr("http://api.backend.example:8214")).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @SearchRetrofit
    public final Retrofit provideSearchRetrofit(OkHttpClient okHttpClient) {
        // Plain-HTTP fixed host on the default client.
        return new Retrofit.Builder().baseUrl(localOr("http://svc.contact.telco.example")).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @StaticRetrofit
    public final Retrofit provideStaticRetrofit(OkHttpClient okHttpClient) {
        // Plain-HTTP fixed host for the Static Retrofit behind BaseSupplier.
        return new Retrofit.Builder().baseUrl(localOr("http://cs.backend.example")).client(okHttpClient).addConverterFactory(ResponseConverterFactory.Companion.create()).addConverterFactory(PrimitiveConverterFactory.create()).addConverterFactory(GsonConverterFactory.createDefault()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides
    @Singleton
    @SuppressLint({"CheckResult"})
    @V5ApiRetrofit
    public final Interceptor provideV5HeaderInterceptor() {
        // Replaces each request body with a JSON object made of the sections app, device and mode,
        // plus a top-level di, followed by the fields of the original body.
        return new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                // Preferences are fetched on every request, so stored values changed at runtime
                // apply to the next call without rebuilding the client.
                AppSharedPreferences appSharedPreference = EntryPointAccessors.fromApplication(WhoWhoApp.Companion.getInstance().getApplicationContext(), PreferenceInterface.class).getAppSharedPreference();
                // pairArr holds the three top-level sections, and pairArr2 holds the four fields
                // of the app section.
                Pair[] pairArr = new Pair[3];
                Pair[] pairArr2 = new Pair[4];
                String userId;
                try {
                    // Each preference read has its own fallback, so one unreadable key does not
                    // stop the request.
                    userId = appSharedPreference.getSharedPreferences().getString("SPU_K_USER_ID", "");
                } catch (Throwable th) {
                    userId = "";
                }
                // The userEmail field carries the stored user id after encryptString.
                pairArr2[0] = TuplesKt.to("userEmail", StringKtKt.encryptString(SafeValuesKt.stringOrDefault(userId, "")));
                pairArr2[1] = TuplesKt.to("userPhoneNumber", StringKtKt.encryptString(ContextKt.getPhoneNumber(WhoWhoApp.Companion.getInstance())));
                // The version is prefixed with "L", so an app version 5.1.0 is sent as L5.1.0.
                pairArr2[2] = TuplesKt.to("appVersion", "L" + ContextKt.getAppVersion(WhoWhoApp.Companion.getInstance()));
                String countryCode;
                try {
                    countryCode = appSharedPreference.getSharedPreferences().getString("SPU_K_COUNTRY", null);
                } catch (Throwable th) {
                    countryCode = null;
                }
                // With no stored country, the code 82 is sent.
                pairArr2[3] = TuplesKt.to("countryCode", countryCode == null ? "82" : countryCode);
                // mapOf keeps insertion order, so fields serialize as listed.
                pairArr[0] = TuplesKt.to("app", MapsKt.mapOf(pairArr2));
                Pair[] pairArr3 = new Pair[6];
                pairArr3[0] = TuplesKt.to("osVersion", Build.VERSION.RELEASE);
                pairArr3[1] = TuplesKt.to("telecom", Utils.INSTANCE.getCarrierName());
                pairArr3[2] = TuplesKt.to("model", Build.MODEL);
                pairArr3[3] = TuplesKt.to("vender", "LG");
                pairArr3[4] = TuplesKt.to("languageCode", ContextKt.getLanguageCode(WhoWhoApp.Companion.getInstance()));
                String adid;
                try {
                    adid = appSharedPreference.getSharedPreferences().getString("SPU_ADID", null);
                } catch (Throwable th) {
                    adid = null;
                }
                // A null id stays in the map, but a default Gson does not write null values, so
                // advertisementId is left out of the JSON.
                pairArr3[5] = TuplesKt.to("advertisementId", adid);
                pairArr[1] = TuplesKt.to("device", MapsKt.mapOf(pairArr3));
                Pair[] pairArr4 = new Pair[2];
                String modeGroup;
                try {
                    modeGroup = appSharedPreference.getSharedPreferences().getString("SPU_APP_MODE_GROUP_KEY", null);
                } catch (Throwable th) {
                    modeGroup = null;
                }
                // When no group is stored, the ordinal of ModeGroup.NORMAL_WHOWHO is sent as a
                // string.
                pairArr4[0] = TuplesKt.to("group", modeGroup == null ? String.valueOf(ModeGroup.NORMAL_WHOWHO.ordinal()) : modeGroup);
                String appMode;
                try {
                    appMode = appSharedPreference.getSharedPreferences().getString("SPU_APP_MODE_KEY", null);
                } catch (Throwable th) {
                    appMode = null;
                }
                // When no mode is stored, division is WHOWHO.
                pairArr4[1] = TuplesKt.to("division", appMode == null ? "WHOWHO" : appMode);
                pairArr[2] = TuplesKt.to("mode", MapsKt.mapOf(pairArr4));
                java.util.Map mapK = MapsKt.mapOf(pairArr);
                // A mutable LinkedHashMap is needed to add di and the body fields, and it keeps
                // app, device and mode first in the output.
                java.util.Map mapLinkedHashMap = new LinkedHashMap();
                mapLinkedHashMap.putAll(mapK);
                String di;
                try {
                    di = appSharedPreference.getSharedPreferences().getString("SPU_K_USER_DI_VALUE", "");
                } catch (Throwable th) {
                    di = "";
                }
                // di sits at the top level of the envelope, not inside app.
                mapLinkedHashMap.put("di", SafeValuesKt.stringOrDefault(di, ""));
                RequestBody requestBodyBody = chain.request().body();
                String strReadSinkToString;
                if (requestBodyBody != null) {
                    // A request without a body yields null here, so only the common fields are
                    // sent.
                    strReadSinkToString = ExtKt.readSinkToString(requestBodyBody);
                } else {
                    strReadSinkToString = null;
                }
                // merge the fields of the original JSON body into the common fields
                Unit unit;
                // A blank body or the literal text null is treated as no body.
                if (strReadSinkToString != null && !StringsKt.isBlank(strReadSinkToString) && !"null".equals(strReadSinkToString)) {
                    // The body must be a JSON object; anything else makes fromJson throw, and the
                    // request fails. Gson reads numbers as Double, so a field count: 5 is re-sent
                    // as 5.0.
                    Object value = new Gson().fromJson(strReadSinkToString, HashMap.class);
                    // Body fields are added after the common fields, so a body key such as di or
                    // mode replaces the common value.
                    mapLinkedHashMap.putAll((java.util.Map) value);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                new OptionalValue(unit);
                // The new body is created without a media type, so the Content-Type header set
                // here is the type sent. The original method is kept, and OkHttp's method()
                // rejects a body on GET or HEAD, so requests through this client need a method
                // that allows a body.
                return chain.proceed(chain.request().newBuilder().header("Content-Type", "application/json").method(chain.request().method(), RequestBody.Companion.create(new Gson().toJson(mapLinkedHashMap), null)).build());
            }
        };
    }

    @Provides
    @Singleton
    @GpsRetrofit
    public final Interceptor provideGPSHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder builderNewBuilder = chain.request().newBuilder();
                NativeCall nativeCall = NativeCall.getInstance();
                // The bearer token comes from NativeCall on every request. addHeader appends, so a
                // request that already carries Authorization ends up with two.
                return chain.proceed(builderNewBuilder.addHeader("Authorization", "Bearer " + nativeCall.oneNaviKey()).build());
            }
        };
    }

    @Provides
    @Singleton
    public final Interceptor provideHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                // Rebuilds the request without changes, so the default client adds no headers.
                return chain.proceed(chain.request().newBuilder().build());
            }
        };
    }
}

/*
 * Contract for an ad view: it exposes its ViewGroup, loads a URL, accepts a listener and is
 * released by destroy. Factory builds one from a context and an ad request.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.view.ViewGroup;

import com.naver.gfpsdk.internal.AdRequestInfoImpl;

public interface NativeAdView2 {
    ViewGroup getView();

    void loadUrl(String url);

    void setAdListener(AdWebViewListener adWebViewListener);

    void destroy();

    interface Factory {
        NativeAdView2 create(Context context, AdRequestInfoImpl adRequest);
    }
}

/*
 * Ad request built around a UnifiedAdApi loader. The nested builder creates the loader from a
 * context and ad parameters, and each setter configures that same loader, then returns self() for
 * chaining. build passes the builder's loader to a new UnifiedAdRequest. On the request, load and
 * reset both call reload with null.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.AdParam;

public class BaseAdRequest {

    public final UnifiedAdApi loader;

    public BaseAdRequest(@NonNull UnifiedAdApi loader) {
        this.loader = loader;
    }

    public void load() {
        loader.reload(null);
    }

    public void reset() {
        loader.reload(null);
    }

    public static abstract class BaseAdRequestBuilder {
        public final UnifiedAdApi loader;

        public BaseAdRequestBuilder(@NonNull Context context, @NonNull AdParam adParam) {
            loader = new UnifiedAdApi(context, adParam);
        }

        public UnifiedAdRequest build() {
            return new UnifiedAdRequest(loader);
        }

        public BaseAdRequestBuilder setListener(AdEventListener listener) {
            loader.setListener(listener);
            return self();
        }

        public BaseAdRequestBuilder setVideoListener(BannerAdOptions options, VideoOptions.LoadedListener listener) {
            loader.prepareBanner(options, listener);
            return self();
        }

        public BaseAdRequestBuilder setRenderListener(NativeSimpleAdOptions options, NativeAdBase.NativeSimpleAdLoadedListener listener) {
            loader.prepareNative(options, listener);
            return self();
        }

        /**
         * Subclasses supply the instance that each setter returns, so calls can be chained.
         */
        public abstract BaseAdRequestBuilder self();

    }
}

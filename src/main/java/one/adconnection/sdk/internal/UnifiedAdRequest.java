/*
 * Concrete ad request and builder on top of BaseAdRequest, adding only null checks on their
 * arguments.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.naver.gfpsdk.AdParam;

import kotlin.jvm.internal.Intrinsics;

public final class UnifiedAdRequest extends BaseAdRequest {
    public UnifiedAdRequest(UnifiedAdApi unifiedAdApi) {
        super(unifiedAdApi);
        Intrinsics.checkNotNullParameter(unifiedAdApi, "unifiedAdApi");
    }

    public static final class UnifiedAdRequestBuilder extends BaseAdRequest.BaseAdRequestBuilder {

        public UnifiedAdRequestBuilder(Context context, AdParam adParam) {
            // The null checks run after the super call, so the parent receives the arguments
            // before they are checked.
            super(context, adParam);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adParam, "adParam");
        }

        @Override
        public UnifiedAdRequestBuilder self() {
            return this;
        }
    }
}

/*
 * Signals that no adapter matches a given provider, creative type and product type, and turns that
 * triple into a GfpError whose code is picked from the product type first and the creative type
 * second.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;

public class AdapterNotFoundException extends Exception {

    public final AdProvider adapterType;
    public final CreativeType adFormat;
    public final ProductType placementType;

    public AdapterNotFoundException(AdProvider adapterType, CreativeType adFormat, ProductType placementType) {
        // Any of the three may be null; String.format prints null as "null", so the message still
        // builds.
        super(String.format("Not found adapter: %s, %s, %s", adapterType, adFormat, placementType));
        this.adapterType = adapterType;
        this.adFormat = adFormat;
        this.placementType = placementType;
    }


    @Nullable
    public CreativeType getAdFormat() {
        return adFormat;
    }

    @Nullable
    public AdProvider getAdapterType() {
        return adapterType;
    }

    @NonNull
    public GfpError getGfpError() {
        GfpError gfpError;
        String errorCode;
        GfpErrorType gfpErrorType = GfpErrorType.INTERNAL_ERROR;
        String message = getMessage();

        // Product type wins over creative type: a rewarded or interstitial placement gets its own
        // code whatever adFormat is, e.g. INTERSTITIAL with BANNER yields
        // GFP_NOT_FOUND_INTERSTITIAL_ADAPTER.
        if (placementType == ProductType.REWARDED) {
            errorCode = "GFP_NOT_FOUND_REWARDED_ADAPTER";
        } else if (placementType == ProductType.INTERSTITIAL) {
            errorCode = "GFP_NOT_FOUND_INTERSTITIAL_ADAPTER";
        } else if (adFormat == null) {
            errorCode = "GFP_NOT_FOUND_UNKNOWN_ADAPTER";
        } else {
            switch (adFormat) {
                case BANNER:
                    errorCode = "GFP_NOT_FOUND_BANNER_ADAPTER";
                    break;
                case VIDEO:
                    errorCode = "GFP_NOT_FOUND_VIDEO_ADAPTER";
                    break;
                case NATIVE:
                    errorCode = "GFP_NOT_FOUND_NATIVE_ADAPTER";
                    break;
                case COMBINED:
                    errorCode = "GFP_NOT_FOUND_COMBINED_ADAPTER";
                    break;
                // Any other creative type falls back to the unknown code.
                default:
                    errorCode = "GFP_NOT_FOUND_UNKNOWN_ADAPTER";
                    break;
            }
        }

        // The type is always INTERNAL_ERROR; only the code varies, and the message repeats the
        // constructor's text.
        gfpError = GfpError.createError(gfpErrorType, errorCode, message);

        return gfpError;

    }

    @Nullable
    public ProductType getAdKind() {
        return placementType;
    }
}

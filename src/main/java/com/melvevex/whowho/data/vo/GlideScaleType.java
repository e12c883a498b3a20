/*
 * Enum of Glide scale options. Each constant implements GlideDecorator.apply by adding its
 * transform to the given RequestBuilder and returning the resulting builder, so any constant can
 * serve as the decorator of a GlideImageSource.
 */
package com.melvevex.whowho.data.vo;

import kotlin.enums.EnumEntriesKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Glide Image Scale Type(CenterCrop, FitCenter, CircleCrop...)
 */
public enum GlideScaleType implements GlideDecorator {
    CENTER_CROP(null) {
        @Override
        public RequestBuilder<?> apply(RequestBuilder<?> request) {
            // A null request is rejected, and the later check fails at once if Glide returns null.
            Intrinsics.checkNotNullParameter(request, "request");
            RequestBuilder<?> result = request.centerCrop();
            Intrinsics.checkNotNullExpressionValue(result, "centerCrop(...)");
            return result;
        }
    },
    FIT_CENTER(null) {
        @Override
        public RequestBuilder<?> apply(RequestBuilder<?> request) {
            Intrinsics.checkNotNullParameter(request, "request");
            RequestBuilder<?> result = request.fitCenter();
            Intrinsics.checkNotNullExpressionValue(result, "fitCenter(...)");
            return result;
        }
    },
    CIRCLE_CROP(null) {
        @Override
        public RequestBuilder<?> apply(RequestBuilder<?> request) {
            Intrinsics.checkNotNullParameter(request, "request");
            RequestBuilder<?> result = request.circleCrop();
            Intrinsics.checkNotNullExpressionValue(result, "circleCrop(...)");
            return result;
        }
    },
    CIRCLE_FIT_CENTER(null) {
        @Override
        public RequestBuilder<?> apply(RequestBuilder<?> request) {
            Intrinsics.checkNotNullParameter(request, "request");
            // Chains both options on the same builder, fitCenter first and circleCrop second. This
            // is the only constant that combines two options.
            RequestBuilder<?> result = request.fitCenter().circleCrop();
            Intrinsics.checkNotNullExpressionValue(result, "circleCrop(...)");
            return result;
        }
    };

    /**
     * Built once from values(), so getEntries lists the four constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Each constant passes null here and is routed to the no-argument constructor, so the enum
     * keeps no per-constant state.
     */
    GlideScaleType(DefaultConstructorMarker marker) {
        this();
    }

    GlideScaleType() {}

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

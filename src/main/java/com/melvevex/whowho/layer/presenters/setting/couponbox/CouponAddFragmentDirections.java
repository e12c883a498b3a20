/*
 * Builds the navigation request that takes the coupon add screen to a full-screen image view,
 * carrying one string argument, "imgUrl". Callers use either the static helper or the Companion;
 * both end in the private action class, whose getActionId and getArguments are what the navigation
 * controller reads. Two actions are equal, and hash alike, whenever their URLs match.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CouponAddFragmentDirections {

    /**
     * The one shared Companion; the static helper delegates to it, so both call styles build equal
     * actions.
     */
    public static final Companion Companion = new Companion(null);

    /*
     * Static form of the Companion's action. Kotlin resolves CouponAddFragmentDirections.Companion to the
     * nested class rather than this field, so the screen calls this instead.
     */
    public static NavDirections actionCouponAddToImageFullScreen(String imgUrl) {
        return Companion.actionCouponAddToImageFullScreen(imgUrl);
    }

    private static final class ActionCouponAddFragmentToCouponImageFullScreenFragment implements NavDirections {

        private final String imgUrl;

        public ActionCouponAddFragmentToCouponImageFullScreenFragment() {
            // Passes null with mask 1, so the mask constructor substitutes "" and imgUrl is never
            // null.
            this(null, 1, null);
        }

        public ActionCouponAddFragmentToCouponImageFullScreenFragment(String imgUrl) {
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            this.imgUrl = imgUrl;
            this.actionId = R.id.action_couponAddFragment_to_couponImageFullScreenFragment;
        }

        /**
         * Bit 1 of i marks the URL as omitted: when it is set, str is ignored and "" is used, so
         * (null, 1, null) yields imgUrl "".
         */
        public ActionCouponAddFragmentToCouponImageFullScreenFragment(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : str);
        }

        private final int actionId;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // A new Bundle is made on every call, so a caller that changes it does not alter this
            // action.
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", this.imgUrl);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionCouponAddFragmentToCouponImageFullScreenFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imgUrl, ((ActionCouponAddFragmentToCouponImageFullScreenFragment) other).imgUrl))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Only imgUrl is hashed, matching equals. actionId is fixed for the class, so leaving
            // it out keeps the two consistent.
            return this.imgUrl.hashCode();
        }

        @Override
        public String toString() {
            return "ActionCouponAddFragmentToCouponImageFullScreenFragment(imgUrl=" + this.imgUrl + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionCouponAddToImageFullScreen(String imgUrl) {
            // Throws on a null URL before any action is built.
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            return new ActionCouponAddFragmentToCouponImageFullScreenFragment(imgUrl);
        }
    }
}

/*
 * Builds the navigation request that takes the coupon modify screen to a full-screen image view,
 * carrying one string argument, "imgUrl". The static helper and the Companion both end in the
 * private action class, which the navigation controller reads through getActionId and
 * getArguments. Two actions are equal, and hash alike, exactly when their URLs match.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CouponModifyFragmentDirections {

    /**
     * The one shared Companion; the static helper delegates to it, so both call styles produce
     * equal actions.
     */
    public static final Companion Companion = new Companion(null);

    /*
     * Static form of the Companion's action. Kotlin resolves CouponModifyFragmentDirections.Companion to the
     * nested class rather than this field, so the screen calls this instead.
     */
    public static NavDirections actionCouponModifyToImageFullScreen(String imgUrl) {
        return Companion.actionCouponModifyToImageFullScreen(imgUrl);
    }

    private static final class ActionCouponModifyFragmentToCouponImageFullScreenFragment implements NavDirections {

        private final String imgUrl;

        public ActionCouponModifyFragmentToCouponImageFullScreenFragment() {
            // Passes null with mask 1, so the mask constructor supplies "" instead.
            this(null, 1, null);
        }

        public ActionCouponModifyFragmentToCouponImageFullScreenFragment(String imgUrl) {
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            this.imgUrl = imgUrl;
            this.actionId = R.id.action_couponModifyFragment_to_couponImageFullScreenFragment;
        }

        /**
         * Bit 1 of i marks the URL as omitted: str is then ignored and "" is used, so (null, 1,
         * null) gives imgUrl "".
         */
        public ActionCouponModifyFragmentToCouponImageFullScreenFragment(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : str);
        }

        private final int actionId;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing it does not affect this action.
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", this.imgUrl);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionCouponModifyFragmentToCouponImageFullScreenFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imgUrl, ((ActionCouponModifyFragmentToCouponImageFullScreenFragment) other).imgUrl))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only imgUrl, the same single field equals compares, keeping the two
            // consistent.
            return this.imgUrl.hashCode();
        }

        @Override
        public String toString() {
            return "ActionCouponModifyFragmentToCouponImageFullScreenFragment(imgUrl=" + this.imgUrl + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionCouponModifyToImageFullScreen(String imgUrl) {
            // Throws on a null URL before any action is created.
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            return new ActionCouponModifyFragmentToCouponImageFullScreenFragment(imgUrl);
        }
    }
}

/*
 * Builds the three navigation requests that leave the coupon main screen: to the add screen with
 * an image URL, to the detail screen with an id and an integer status, and to the settings screen
 * with no arguments. The static helpers delegate to the single Companion. It rejects null strings
 * and builds either a private action class or, for settings, a plain action-only request. Each
 * action class reports a fixed action id and packs its fields into a new Bundle for the navigation
 * controller. Equality and hashing depend only on the argument values.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CouponMainFragmentDirections {

    public static final Companion Companion = new Companion(null);

    /*
     * Static forms of the Companion's actions. Kotlin resolves CouponMainFragmentDirections.Companion
     * to the nested class rather than this field, so its screens call these instead.
     */
    public static NavDirections actionCouponMainToDetail(String id, int status) {
        return Companion.actionCouponMainToDetail(id, status);
    }

    /** The detail action with the default status 0. */
    public static NavDirections actionCouponMainToDetail(String id) {
        // Gives the same action as passing 0 explicitly; 0 is also the status that the mask
        // constructor and $default fill in.
        return Companion.actionCouponMainToDetail(id, 0);
    }

    public static NavDirections actionCouponMainToAdd(String imgUrl) {
        return Companion.actionCouponMainToAdd(imgUrl);
    }

    public static NavDirections actionCouponMainToSettings() {
        return Companion.actionCouponMainToSettings();
    }

    private static final class ActionCouponMainFragmentToCouponAddFragment implements NavDirections {

        private final String imgUrl;

        public ActionCouponMainFragmentToCouponAddFragment() {
            // Mask 1 makes the mask constructor use "" for the URL.
            this(null, 1, null);
        }

        public ActionCouponMainFragmentToCouponAddFragment(String imgUrl) {
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            this.imgUrl = imgUrl;
            this.actionId = R.id.action_couponMainFragment_to_couponAddFragment;
        }

        /**
         * Bit 1 of i means no URL was given, and str is then replaced by "".
         */
        public ActionCouponMainFragmentToCouponAddFragment(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : str);
        }

        private final int actionId;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", this.imgUrl);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionCouponMainFragmentToCouponAddFragment)) {
                return false;
            }
            // Equality rests on the URL alone, because actionId is the same for every instance of
            // this class.
            if (!Intrinsics.areEqual(this.imgUrl, ((ActionCouponMainFragmentToCouponAddFragment) other).imgUrl))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.imgUrl.hashCode();
        }

        @Override
        public String toString() {
            return "ActionCouponMainFragmentToCouponAddFragment(imgUrl=" + this.imgUrl + ")";
        }
    }

    private static final class ActionCouponMainFragmentToCouponDetailFragment implements NavDirections {

        private final String id;
        private final int status;

        public ActionCouponMainFragmentToCouponDetailFragment() {
            // Mask 3 replaces both the id and the status, giving ("", 0).
            this(null, 0, 3, null);
        }

        public ActionCouponMainFragmentToCouponDetailFragment(String id, int status) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.status = status;
            this.actionId = R.id.action_couponMainFragment_to_couponDetailFragment;
        }

        /**
         * i2 is the mask: bit 1 defaults id to "" and bit 2 defaults status to 0. For example
         * ("c7", 5, 2, null) keeps id "c7" but gives status 0.
         */
        public ActionCouponMainFragmentToCouponDetailFragment(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? 0 : i);
        }

        private final int actionId;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("id", this.id);
            // status goes in with putInt while id goes in with putString, so the two keys hold
            // values of different types.
            bundle.putInt("status", this.status);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionCouponMainFragmentToCouponDetailFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((ActionCouponMainFragmentToCouponDetailFragment) other).id))
                return false;

            // status is a primitive and is compared with ==; id goes through areEqual above.
            return this.status == ((ActionCouponMainFragmentToCouponDetailFragment) other).status;
        }

        @Override
        public int hashCode() {
            // For id "a" (hash 97) and status 2, the result is 97 * 31 + 2 = 3009.
            return (this.id.hashCode() * 31) + Integer.hashCode(this.status);
        }

        @Override
        public String toString() {
            return "ActionCouponMainFragmentToCouponDetailFragment(id=" + this.id + ", status=" + this.status + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Uses the same mask as the constructor: mask 3 turns any inputs into ("", 0) before the
         * normal method runs, and obj is ignored.
         */
        public static /* synthetic */ NavDirections actionCouponMainToDetail$default(Companion companion, String str, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = "";
            }
            if ((i2 & 2) != 0) {
                i = 0;
            }
            return companion.actionCouponMainToDetail(str, i);
        }

        public final NavDirections actionCouponMainToAdd(String imgUrl) {
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            return new ActionCouponMainFragmentToCouponAddFragment(imgUrl);
        }

        public final NavDirections actionCouponMainToDetail(String id, int status) {
            // Only id is checked, since status is a primitive int and cannot be null.
            Intrinsics.checkNotNullParameter(id, "id");
            return new ActionCouponMainFragmentToCouponDetailFragment(id, status);
        }

        public final NavDirections actionCouponMainToSettings() {
            // The settings screen takes no arguments, so the library's action-only request
            // supplies an empty Bundle.
            return new ActionOnlyNavDirections(R.id.action_couponMainFragment_to_couponSettingsFragment);
        }
    }
}

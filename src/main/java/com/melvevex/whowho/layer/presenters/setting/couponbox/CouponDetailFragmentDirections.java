/*
 * Builds the navigation request from the coupon detail screen to the modify screen, carrying a
 * message id as "id" and a string as "loadType". The two static helpers differ only in loadType:
 * the plain one sends "", and the entry one passes the caller's destination through. Both reach
 * the Companion, which rejects nulls and constructs the private action. The navigation controller
 * then reads that action's fixed id and its argument Bundle.
 */
package com.melvevex.whowho.layer.presenters.setting.couponbox;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CouponDetailFragmentDirections {

    public static final Companion Companion = new Companion(null);

    /*
     * Static forms of the Companion's action. Kotlin resolves CouponDetailFragmentDirections.Companion
     * to the nested class rather than this field, so the screen calls these instead.
     */
    public static NavDirections actionCouponDetailToCouponModify(String msgId) {
        return Companion.actionCouponDetailToCouponModify(msgId, "");
    }

    /** The modify screen opened for an in-app notification entry, which it receives as loadType. */
    public static NavDirections actionCouponDetailToEntry(String msgId, String destination) {
        return Companion.actionCouponDetailToCouponModify(msgId, destination);
    }

    private static final class ActionCouponDetailFragmentToCouponModifyFragment implements NavDirections {

        private final String id;
        private final String loadType;

        public ActionCouponDetailFragmentToCouponModifyFragment() {
            // Mask 3 sets both bits, so both id and loadType fall back to "".
            this(null, null, 3, null);
        }

        public ActionCouponDetailFragmentToCouponModifyFragment(String id, String loadType) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(loadType, "loadType");
            this.id = id;
            this.loadType = loadType;
            this.actionId = R.id.action_couponDetailFragment_to_couponModifyFragment;
        }

        /**
         * Bit 1 of i defaults id and bit 2 defaults loadType, each to "". For example ("x", null,
         * 2, null) gives id "x" and loadType "".
         */
        public ActionCouponDetailFragmentToCouponModifyFragment(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
        }

        private final int actionId;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Both values go in as strings under fixed keys, in a Bundle made fresh on each call.
            Bundle bundle = new Bundle();
            bundle.putString("id", this.id);
            bundle.putString("loadType", this.loadType);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionCouponDetailFragmentToCouponModifyFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((ActionCouponDetailFragmentToCouponModifyFragment) other).id))
                return false;

            // Equal only when both id and loadType match, so the same coupon opened with and
            // without an entry destination gives two unequal actions.
            return Intrinsics.areEqual(this.loadType, ((ActionCouponDetailFragmentToCouponModifyFragment) other).loadType);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with the multiplier 31. For id "a" (hash 97) and loadType ""
            // (hash 0), the result is 97 * 31 + 0 = 3007.
            return (this.id.hashCode() * 31) + this.loadType.hashCode();
        }

        @Override
        public String toString() {
            return "ActionCouponDetailFragmentToCouponModifyFragment(id=" + this.id + ", loadType=" + this.loadType + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Applies the same bitmask rule as the mask constructor, then delegates to the normal
         * method; obj plays no part.
         */
        public static /* synthetic */ NavDirections actionCouponDetailToCouponModify$default(Companion companion, String str, String str2, int i, Object obj) {
            if ((i & 1) != 0) {
                str = "";
            }
            if ((i & 2) != 0) {
                str2 = "";
            }
            return companion.actionCouponDetailToCouponModify(str, str2);
        }

        public final NavDirections actionCouponDetailToCouponModify(String id, String loadType) {
            Intrinsics.checkNotNullParameter(id, "id");
            // loadType is checked as well, so the entry helper needs a non-null destination or
            // this throws.
            Intrinsics.checkNotNullParameter(loadType, "loadType");
            return new ActionCouponDetailFragmentToCouponModifyFragment(id, loadType);
        }
    }
}

/*
 * Builds the navigation direction from the block number management screen to the check block
 * number dialog. The static factory's toCheckBlockNumberDialog rejects a null phone number and
 * wraps it in an action with a fixed action id. The action's argument bundle carries the number
 * under the key "phoneNumber". Equality and hash code use only the phone number.
 */
package com.melvevex.whowho.layer.presenters.setting.block;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockNumberDirections {
    /**
     * A single shared factory instance; it holds no state, so concurrent callers can use it.
     */
    public static final ActionFactory factory = new ActionFactory(null);

    public static final class ActionFactory {
        private ActionFactory() {
        }

        public ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call returns a new action object, and two calls with the same number compare equal.
         */
        public final NavDirections toCheckBlockNumberDialog(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            return new ToCheckBlockNumberDialogAction(phoneNumber);
        }
    }

    private static final class ToCheckBlockNumberDialogAction implements NavDirections {
        private final int actionId;
        private final String phoneNumber;

        public ToCheckBlockNumberDialogAction(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
            // The action id is fixed for every instance, so only phoneNumber tells instances
            // apart.
            this.actionId = R.id.action_fragment_block_number_manage_to_check_block_number_dialog;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToCheckBlockNumberDialogAction)) {
                return false;
            }
            ToCheckBlockNumberDialogAction toCheckBlockNumberDialogAction = (ToCheckBlockNumberDialogAction) obj;
            // The number is compared as a string, so formatting differences such as dashes make
            // two actions unequal.
            if (Intrinsics.areEqual(this.phoneNumber, toCheckBlockNumberDialogAction.phoneNumber)) {
                return true;
            }
            return false;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The bundle is rebuilt on each call, so it always reflects the stored number and is
            // never shared between callers.
            bundle.putString("phoneNumber", this.phoneNumber);
            return bundle;
        }

        @Override
        public int hashCode() {
            // Hashing phoneNumber alone keeps hashCode consistent with equals.
            return this.phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return "ActionFragmentBlockNumberManageToCheckBlockNumberDialog(phoneNumber=" + this.phoneNumber + ")";
        }
    }
}

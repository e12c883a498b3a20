/*
 * Builds navigation directions from the search screen to the result detail destination. Callers
 * use the static factory's toSearchResultDetail, which wraps a non-null poiId in a NavDirections.
 * Its action id is fixed, and its argument bundle carries the id under the key "poiId". Equality
 * and hash code depend only on poiId.
 */
package com.melvevex.whowho.layer.presenters.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchFragmentDirections {
    /**
     * One shared instance serves every caller; the factory has no state.
     */
    public static final ActionFactory factory = new ActionFactory(null);

    public static final class ActionFactory {
        private ActionFactory() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one, and
         * the static field passes null.
         */
        public /* synthetic */ ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toSearchResultDetail(String poiId) {
            Intrinsics.checkNotNullParameter(poiId, "poiId");
            return new SearchResultDetailAction(poiId);
        }
    }

    private static final class SearchResultDetailAction implements NavDirections {
        private final int actionId;
        private final String poiId;

        public SearchResultDetailAction(String poiId) {
            Intrinsics.checkNotNullParameter(poiId, "poiId");
            this.poiId = poiId;
            this.actionId = R.id.action_searchFragment_to_searchResultDetailFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchResultDetailAction)) {
                return false;
            }
            SearchResultDetailAction searchResultDetailAction = (SearchResultDetailAction) obj;
            if (Intrinsics.areEqual(this.poiId, searchResultDetailAction.poiId)) {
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
            // A new Bundle is built on each call, so changes a caller makes to it do not affect
            // this action.
            Bundle bundle = new Bundle();
            bundle.putString("poiId", this.poiId);
            return bundle;
        }

        @Override
        public int hashCode() {
            // The hash comes from poiId alone, matching equals; the action id is left out because
            // it is the same constant for every instance.
            return this.poiId.hashCode();
        }

        @Override
        public String toString() {
            return "ActionSearchFragmentToSearchResultDetailFragment(poiId=" + this.poiId + ")";
        }
    }
}

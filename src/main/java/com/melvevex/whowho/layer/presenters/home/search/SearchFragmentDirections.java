/*
 * Builds Navigation component directions from the search screen to the search result detail
 * screen. Callers use the static factory, whose actionToSearchResultDetail wraps a poi id in a
 * SearchResultDetailAction; that NavDirections supplies a fixed action id and a Bundle from
 * getArguments.
 */
package com.melvevex.whowho.layer.presenters.home.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchFragmentDirections {

    public static final DirectionsFactory factory;

    static {
        factory = new DirectionsFactory(null);
    }

    private static final class SearchResultDetailAction implements NavDirections {

        private final String poiId;
        private final int actionId;

        public SearchResultDetailAction(String poiId) {
            Intrinsics.checkNotNullParameter(poiId, "poiId");
            this.poiId = poiId;
            // The action id is fixed, which is why equals and hashCode look at poiId only.
            this.actionId = R.id.action_homeSearchFragment_to_searchResultDetailFragment;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each call returns a fresh Bundle; for poiId "p1" it holds the single entry poiId=p1.
            bundle.putString("poiId", poiId);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchResultDetailAction)) {
                return false;
            }
            SearchResultDetailAction other = (SearchResultDetailAction) o;
            // Kotlin's null-safe equality; poiId is non-null after the constructor check, so this
            // is a plain string comparison.
            if (!Intrinsics.areEqual(poiId, other.poiId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return poiId.hashCode();
        }

        @Override
        public String toString() {
            return "ActionHomeSearchFragmentToSearchResultDetailFragment(poiId=" + poiId + ")";
        }
    }

    public static final class DirectionsFactory {

        private DirectionsFactory() {
        }

        /**
         * Public entry for the static initializer, which passes null; the marker is ignored.
         */
        public DirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionToSearchResultDetail(String poiId) {
            Intrinsics.checkNotNullParameter(poiId, "poiId");
            return new SearchResultDetailAction(poiId);
        }
    }
}

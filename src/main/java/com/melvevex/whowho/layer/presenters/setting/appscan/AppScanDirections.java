/*
 * Provides one navigation direction from the app scan result detail destination to the main
 * fragment: toMainFragment returns a new ActionOnlyNavDirections each call, so it carries no
 * arguments.
 */
package com.melvevex.whowho.layer.presenters.setting.appscan;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

public abstract class AppScanDirections {
    public static final ActionFactory factory = new ActionFactory(null);

    public static final class ActionFactory {
        /**
         * The marker is ignored; the static field calls this with null.
         */
        public ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toMainFragment() {
            return new ActionOnlyNavDirections(R.id.action_appScanSearchResultDetailFragment_to_mainFragment);
        }

        private ActionFactory() {
        }

    }

}

/*
 * Fetches the app-wide AnalyticsUtil from the Hilt graph for code that is not
 * constructor-injected, by reading the application context from the WhoWhoApp singleton and
 * looking up the AnalyticsInterface entry point.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import dagger.hilt.android.EntryPointAccessors

object AnalyticsUtilProvider {
    operator fun invoke(): AnalyticsUtil {
        val appContext = WhoWhoApp.getInstance().applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext, AnalyticsInterface::class.java
        )
        return entryPoint.analyticsUtil
    }
}

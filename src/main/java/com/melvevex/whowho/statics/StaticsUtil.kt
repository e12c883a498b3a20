/*
 * Sends Google Analytics hits through trackers that are built on first use and then cached, and
 * forwards other statistics to a use case on a background coroutine. Both hit methods fetch the
 * app tracker from the synchronized cache, then build and send an event or a screen view.
 * sendStatics returns at once and leaves the work running on the IO dispatcher.
 */
package com.melvevex.whowho.statics

import kotlinx.coroutines.Dispatchers
import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.StaticsUseCase

class StaticsUtil constructor(
    prefs: AppSharedPreferences,
    staticsUseCase: StaticsUseCase
) {
    private val preferences = prefs

    private val staticsUseCase = staticsUseCase

    /**
     * One tracker per name, filled on first request and read or written only inside the
     * synchronized getter.
     */
    private val trackers: MutableMap<TrackerName, Tracker> = mutableMapOf()

    enum class TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }

    /**
     * Synchronized so that two threads asking at once for a missing name build only one tracker;
     * later calls return the cached one.
     */
    @Synchronized
    private fun getOrCreateTracker(context: Context, trackerId: TrackerName): Tracker? {
        if (trackers[trackerId] == null) {
            val analytics = GoogleAnalytics.getInstance(context)
            var tracker: Tracker? = null
            when (trackerId) {
                TrackerName.APP_TRACKER -> {
                    tracker = analytics.newTracker("UA-00000000-0")
                }
                TrackerName.GLOBAL_TRACKER -> {
                    tracker = analytics.newTracker(R.xml.global_tracker)
                }
                TrackerName.ECOMMERCE_TRACKER -> {
                    tracker = analytics.newTracker(R.xml.ecommerce_tracker)
                }
            }
            trackers[trackerId] = tracker!!
        }
        return trackers[trackerId]
    }

    fun sendEvent(
        context: Context,
        category: String,
        action: String,
        label: String
    ) {
        val tracker = getOrCreateTracker(context, TrackerName.APP_TRACKER)
        tracker?.send(
            HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build()
        )
    }

    fun sendScreenName(context: Context, screenName: String) {
        val tracker = getOrCreateTracker(context, TrackerName.APP_TRACKER)
        // The name is set on the tracker before the send, so the screen view hit carries it, and
        // it stays set for later hits from this tracker.
        tracker?.setScreenName(screenName)
        tracker?.send(HitBuilders.ScreenViewBuilder().build())
    }

    fun sendStatics(isFirst: Boolean, channel: String, value: String) {
        // Each call makes a new scope and keeps no handle to it, so the launched job can't be
        // cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            // collect() with no action runs the flow only for its side effects and drops every
            // emitted value.
            staticsUseCase.statics(isFirst, channel, value).collect()
        }
    }
}

package com.melvevex.whowho.analytics

import android.content.Context
import com.melvevex.whowho.data.vo.FeedData
import com.melvevex.whowho.data.vo.HashTagData
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import dagger.hilt.android.EntryPointAccessors

/**
 * The feed screen's entry, logged with the bottom tab it was opened from, its login banner, and
 * the clicks on feed items and their hash tags.
 */
object FeedAnalytics {

    /** Feed screen steps, each logged under its own name in lower case, as InAppAnalytics does. */
    enum class IA {
        VIEW_FEED,
        CLICK_FEED_NOUSER_LOGIN,
        CLICK_FEED_NOUSER_DELETE;

        fun sendAnalytics(context: Context) {
            analyticsUtil(context).logEvent(name.lowercase())
        }
    }

    private fun analyticsUtil(context: Context) =
        EntryPointAccessors.fromApplication(context.applicationContext, AnalyticsInterface::class.java)
            .analyticsUtil

    /** A click on a feed item, logged with the IA code the server gave the item. */
    fun sendFeedItemEvent(context: Context, item: FeedData) {
        analyticsUtil(context).logEvent("feed_item_click", "ia_code", item.iaCode.orEmpty())
    }

    /** A click on one of an item's hash tags, logged with the tag's IA code. */
    fun sendTagEvent(context: Context, item: FeedData, tagData: HashTagData) {
        analyticsUtil(context).logEvent("feed_tag_click", "ia_code", tagData.iaCode)
    }

    /**
     * Logs "feed_entry" with the tab name (HOME, RECNT, ...) under "tab". The screens are not
     * injected here, so the app's AnalyticsUtil is taken from its entry point, as InAppAnalytics does.
     */
    fun sendFeedEntry(context: Context, tabName: String) {
        EntryPointAccessors.fromApplication(context.applicationContext, AnalyticsInterface::class.java)
            .analyticsUtil
            .logEvent("feed_entry", "tab", tabName)
    }
}

package com.melvevex.whowho.layer.presenters.recent

import android.content.Context
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes

/**
 * List helpers for the phishing tab: the messages the library returns, narrowed to the chosen
 * filter and put in newest-first order.
 */
object SmishingUtil {

    /**
     * The messages that match [filter], newest first. Grades are compared as exact strings; Total
     * keeps every message. A message whose time can't be read sorts last.
     */
    fun getFilteredAndSortedMessageList(
        messages: List<W2SGetMessageInfoRes>,
        filter: PhishingFilter
    ): List<W2SGetMessageInfoRes> {
        val filtered = when (filter) {
            PhishingFilter.Danger -> messages.filter { it.totalGrade == "Danger" }
            PhishingFilter.Spam -> messages.filter { it.totalGrade == "Spam" }
            PhishingFilter.Doubt -> messages.filter { it.totalGrade == "Doubt" }
            PhishingFilter.Safe -> messages.filter { it.totalGrade == "Safe" }
            PhishingFilter.Analyzing -> messages.filter { it.totalGrade == "Analyzing" }
            PhishingFilter.Url -> messages.filter { it.urlInfoList.isNotEmpty() }
            PhishingFilter.Keyword -> messages.filter { it.isExecutedPatternDetection != null }
            PhishingFilter.Total -> messages
        }
        return filtered.sortedByDescending { it.appMessageInfo?.inTime?.toLongOrNull() ?: Long.MIN_VALUE }
    }
}

/**
 * The adapter rows for these messages. The place for the "safe" ad row among them: the ad
 * stand-in answers "no ad", so no row is added and the messages are returned as they are.
 */
@Suppress("UNUSED_PARAMETER")
fun List<W2SGetMessageInfoRes>.insertSafeAdMessage(filter: PhishingFilter, context: Context): List<Any> =
    this

/*
 * Handles feed UI events that arrive as string-keyed pairs and routes each one by its key: a
 * read-complete request goes to the feed view model, blocking or unblocking a number goes to the
 * report view model, and a detail link navigates to a number-detail deep link. Keys not listed
 * here are ignored, as are read payloads that are neither Feed nor FeedData. It reads the
 * fragment's prefs, context and view models when a value is emitted, so it must be collected while
 * the fragment is attached, because requireContext throws otherwise.
 */
package com.melvevex.whowho.layer.presenters.feed

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.melvevex.whowho.data.dto.ReadFeedDTO
import com.melvevex.whowho.data.vo.Feed
import com.melvevex.whowho.data.vo.FeedData
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getUserPhoneNumber
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.navigateDeepLink
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.DeepLink
import one.adconnection.sdk.internal.orEmptyString

internal class PairEventCollector(
    private val fragment: FeedFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-Pair value throws ClassCastException; the key and payload types are not checked
        // here because of erasure.
        handlePair(value as Pair<String, Any?>)
    }

    private suspend fun handlePair(pair: Pair<String, Any?>) {
        when (pair.first) {
            "HASH_BUTTON_CLICK_KEY" -> {
                val value = pair.second
                when (value) {
                    is Feed -> {
                        // Builds the request from Feed's feedId, feedType and feedDtlType; the
                        // user ID falls back to an empty string before encryption when the
                        // preference is missing.
                        fragment.feedViewModel.requestReadComplete(
                            value.feedId,
                            ReadFeedDTO(
                                encryptString(fragment.prefs.get<String>("SPU_K_USER_ID") ?: "").toString(),
                                encryptString(fragment.requireContext().getUserPhoneNumber()).toString(),
                                value.feedId,
                                value.feedType.orEmptyString(),
                                value.feedDtlType.orEmptyString(),
                            ),
                        )
                    }
                    is FeedData -> {
                        // Builds the same request from FeedData's id, type and typeDetail fields.
                        fragment.feedViewModel.requestReadComplete(
                            value.id,
                            ReadFeedDTO(
                                encryptString(fragment.prefs.get<String>("SPU_K_USER_ID") ?: "").toString(),
                                encryptString(fragment.requireContext().getUserPhoneNumber()).toString(),
                                value.id,
                                value.type.orEmptyString(),
                                value.typeDetail.orEmptyString(),
                            ),
                        )
                    }
                }
            }
            "ADD_BLOCK_KEY" -> {
                // Throws if the payload is not a non-null String.
                val phoneNumber = pair.second as String
                (">>>>>>>>>>>> userPhoneNumber: " + fragment.requireContext().getUserPhoneNumber()).logInfo()
                (">>>>>>>>>>>> originalPhoneNumber: " + Utils.toOriginalNumber(phoneNumber)).logInfo()
                // The number is passed unchanged; toOriginalNumber above only affects the log
                // line.
                fragment.reportViewModel.blockNumber(phoneNumber) {}
            }
            "DELETE_BLOCK_KEY" -> {
                val phoneNumber = pair.second as String
                (">>>>>>>>>>>> userPhoneNumber: " + fragment.requireContext().getUserPhoneNumber()).logInfo()
                (">>>>>>>>>>>> originalPhoneNumber: " + Utils.toOriginalNumber(phoneNumber)).logInfo()
                fragment.reportViewModel.unBlockNumber(phoneNumber) {}
            }
            "NUMBER_DETAIL_LINK_KEY" -> {
                val phoneNumberValue = pair.second as String
                // The deep link string is parsed into a Uri and wrapped in a request, which the
                // fragment then navigates with.
                val deepLink = DeepLink.numberDetail(phoneNumberValue)
                val navRequest =
                    NavDeepLinkRequest
                        .Builder
                        .fromUri(Uri.parse(deepLink))
                        .build()
                fragment.navigateDeepLink(navRequest)
            }
        }
    }
}

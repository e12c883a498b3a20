/*
 * Handles the spam choice in the block popup. Both branches log an analytics event and block the
 * fragment's number, and each branch uses its own success toast.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.melvevex.whowho.extension.navigateDeepLink
import one.adconnection.sdk.internal.DeepLinkUris

internal class BlockSpamAction(
    private val isComingCall: Boolean,
    private val fragment: LineDetailFragment
) : () -> Unit {
    override fun invoke() {
        if (isComingCall) {
            fragment.analytics
                .sendEvent("DTAIL", "BLOCK", "POPUP", "SPAM")
            // The spam report screen is opened once blockNumber returns, not from the toast
            // callback.
            LineDetailFragment.reportModelOf(fragment).blockNumber(LineDetailFragment.getPhoneNumber(fragment), BlockSuccessToast2(fragment))
            fragment.navigateDeepLink(
                NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinkUris.spamReportUri(LineDetailFragment.getPhoneNumber(fragment)))).build()
            )
        } else {
            // When the flag is false, the same button is logged as OK and no report screen is
            // opened.
            fragment.analytics
                .sendEvent("DTAIL", "BLOCK", "POPUP", "OK")
            LineDetailFragment.reportModelOf(fragment).blockNumber(LineDetailFragment.getPhoneNumber(fragment), BlockSuccessToast3(fragment))
        }
    }
}

/*
 * Builds and shows the block confirmation dialog for one call-log entry. It first suspends to take
 * the first emission of two flows: whether the number has an incoming call, and its line info. It
 * then picks the title and button labels from those results. The sub and ok callbacks both block
 * the number through the fragment's recent view model and log analytics, and the ok path also
 * opens the number's deep link when there were incoming calls. It must run in a coroutine while
 * the fragment is attached, since requireContext throws otherwise.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavDeepLinkRequest
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.domains.HasIncomingCallLogUseCase
import com.whox2.lguplus.R
import kotlinx.coroutines.flow.first
import one.adconnection.sdk.internal.DeepLinkUrls

// Asks whether to block the number; when it has called in before, the ok button also reports it as spam.
suspend fun showContextBlockDialog(
    hasIncomingCallLogUseCase: HasIncomingCallLogUseCase,
    data: CallLogBaseData,
    fragment: RecentFragment,
) {
    val call = data.phoneNumber
    // first() takes only the current answer and stops collecting; it throws if the flow completes
    // without emitting.
    val hasIncomingCall = hasIncomingCallLogUseCase.hasIncomingCall(call).first()
    val contactsInfo = call.isPositiveValue()
    val mySafe = fragment.lineInfoManager.invoke(call).first()
    val isMySafe = mySafe?.isMySafe() ?: false
    // The contacts title is used only when the number is neither positive-valued nor MySafe, and a
    // null line-info result counts as not MySafe; either flag switches to the recent-contacts
    // title.
    val title = if (!contactsInfo && !isMySafe) {
        fragment.getString(R.string.regist_spam_number_contacts)
    } else {
        fragment.getString(R.string.regist_spam_number_recent_contacts)
    }
    val message = fragment.getString(R.string.regist_spam_number_recent_contacts_sub_message)
    // With incoming calls the extra button blocks only and ok blocks and reports spam; otherwise
    // the extra button reads cancel and ok just blocks.
    val subButtonText =
        if (hasIncomingCall) fragment.requireContext().getString(R.string.block)
        else fragment.getString(com.lorrera.sdk.R.string.cancel)
    val okText =
        if (hasIncomingCall) fragment.requireContext().getString(R.string.block_and_spam)
        else fragment.requireContext().getString(R.string.block)
    val cancelText = fragment.getString(com.lorrera.sdk.R.string.cancel)

    val dialog = CustomDialogFragment.create(
        // Java constructor: search, text colour, type and cancelable take their defaults (mask 624).
        CustomDialogModel(
            title, message, cancelText, okText,
            null, 0, null, hasIncomingCall, subButtonText, false, 624, null
        ),
        subButtonCallback = {
            if (hasIncomingCall) {
                fragment.analyticsUtil.logEvent("", "RECNT", "RTAP", "LOTAP", "BLOCK", "OK")
                RecentFragment.recentViewModelOf(fragment).blockContact(
                    data.phoneNumber,
                    {
                        fragment.requireContext()
                            .showToast(fragment.getString(R.string.toast_blockatv_block_successed), Toast.LENGTH_LONG)
                    },
                    {}
                )
            } else {
                // With no incoming call this button reads cancel, so it only logs, sending the
                // same event as the dialog's cancel callback.
                fragment.analyticsUtil.logEvent("", "RECNT", "RTAP", "LOTAP", "BLOCK", "CANCL")
            }

        },
        okCallback = {
            if (hasIncomingCall) {
                fragment.analyticsUtil.logEvent("", "RECNT", "RTAP", "LOTAP", "BLOCK", "WSPAM")
                RecentFragment.recentViewModelOf(fragment).blockContact(data.phoneNumber, {
                    fragment.requireContext()
                        .showToast(fragment.getString(R.string.toast_blockatv_block_successed), Toast.LENGTH_LONG)
                })
                // Navigation starts right after blockContact returns, not from its success
                // callback.
                val request =
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse(DeepLinkUrls.forNumber(data.phoneNumber)))
                        .build()
                fragment.navigateDeeplink(request)
            } else {
                fragment.analyticsUtil.logEvent("", "RECNT", "RTAP", "LOTAP", "BLOCK", "OK")
                RecentFragment.recentViewModelOf(fragment).blockContact(
                    data.phoneNumber,
                    {
                        fragment.requireContext()
                            .showToast(fragment.getString(R.string.toast_blockatv_block_successed), Toast.LENGTH_LONG)
                    },
                    {}
                )
            }

        },
        cancelCallback = {
            fragment.analyticsUtil.logEvent("", "RECNT", "RTAP", "LOTAP", "BLOCK", "CANCL")
        }
    )
    // The parent fragment manager owns the dialog, not this fragment's child manager.
    dialog.show(
        fragment.getParentFragmentManager(),
        "RecentFragment"
    )
}

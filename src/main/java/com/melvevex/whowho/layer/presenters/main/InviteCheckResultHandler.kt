/*
 * Turns the server's answer to an invite check into one UI step for the invite link in uri: a
 * toast, an agreement dialog, or navigation to a protect-invite deep link. It is a function
 * object, so InviteDataCollector can pass it straight to let when a response arrives. The uri
 * query parameters protectType, requestType and requestId supply the dialog or deep-link
 * arguments. The app preferences decide which of the two is used. Only the first usable entry in
 * contents is acted on, and then the loop stops.
 */
package com.melvevex.whowho.layer.presenters.main

import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavDeepLinkRequest
import com.melvevex.whowho.data.vo.UserInviteCheckResponse
import com.melvevex.whowho.dialog.UserInviteAgreeDialog
import com.melvevex.whowho.extension.getMyPhoneNumber
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.DeepLinkBuilder

class InviteCheckResultHandler(
    private val activity: MainActivity,
    private val uri: Uri,
    private val scope: CoroutineScope
) : (UserInviteCheckResponse) -> Unit {
    override fun invoke(it: UserInviteCheckResponse) {
        // A nonzero ret does nothing at all: no toast, no dialog and no navigation.
        if (it.ret == 0) {
            if (it.contents.isEmpty()) {
                showToast(activity, activity.getString(R.string.unknown_link), Toast.LENGTH_SHORT)
            } else {
                for (item in it.contents) {
                    // An invite whose phone matches this device's own number is treated like an
                    // unknown link, and later entries are not examined.
                    if (item.userPh == getMyPhoneNumber(activity)) {
                        showToast(activity, activity.getString(R.string.unknown_link), Toast.LENGTH_SHORT)
                        break
                    } else if (!item.userPh.isNullOrEmpty() && !item.userId.isNullOrEmpty()) {
                        // Protector side needs its own agreement; ward side also depends on the AI bot setting
                        val isRegisterProtectRequest = if (uri.getQueryParameter("requestType") == "protector") {
                            // Protector requests need only the protector agreement, and a missing
                            // value counts as not agreed.
                            activity.getAppPreferences().get<Boolean>("SPU_K_PROTECT_SERVICE_AGREE") ?: false
                        } else
                            if (activity.getAppPreferences().get<Boolean>("SPU_K_PROTECT_SERVICE_AGREE_WARD") == true) {
                                // Ward requests need both the ward agreement and the AI bot
                                // setting, which counts as on when unset. For example, ward agree
                                // true with no AI bot value gives true, while an absent ward agree
                                // gives false.
                                activity.getAppPreferences()
                                    .get<Boolean>("SPU_DEFAULT_SERVER_AI_BOT", true) == true
                            } else {
                                false
                            }
                        if (isRegisterProtectRequest) {
                            UserInviteAgreeDialog.newInstance(
                                PROTECT_TYPE.entries.firstOrNull {
                                    // An unknown or missing protectType falls back to BASIC, so
                                    // protectType=FOO yields BASIC.
                                    it.name == uri.getQueryParameter("protectType")
                                } ?: PROTECT_TYPE.BASIC,
                                if (uri.getQueryParameter("requestType") == "protector") {
                                    // This argument is 4 when requestType is protector and 3 for
                                    // any other value or none.
                                    4
                                } else {
                                    3
                                },
                                item.userPh,
                                uri.getQueryParameter("requestId") ?: "-1"
                            ).apply {
                                // Not cancelable, so back press or an outside touch cannot dismiss
                                // the dialog.
                                isCancelable = false
                                show(this@InviteCheckResultHandler.activity.supportFragmentManager, scope.toString())
                            }
                        } else {
                            // Without the needed agreement, the same four arguments go into a
                            // protect-invite deep link instead of the dialog.
                            activity.navController.navigate(
                                NavDeepLinkRequest.Builder.fromUri(
                                    Uri.parse(
                                        DeepLinkBuilder.protectInviteUri(
                                            PROTECT_TYPE.entries.firstOrNull {
                                                it.name == uri.getQueryParameter("protectType")
                                            } ?: PROTECT_TYPE.BASIC,
                                            if (uri.getQueryParameter("requestType") == "protector") {
                                                4
                                            } else {
                                                3
                                            },
                                            item.userPh,
                                            uri.getQueryParameter("requestId") ?: "-1"
                                        )
                                    )
                                ).build()
                            )
                        }
                        // Stops after the first entry that has both phone and id. Entries missing
                        // either are skipped silently, so if none qualify nothing is shown.
                        break
                    }
                }
            }
        }
    }
}

/*
 * Turns keyed events, each a string key with a payload, into actions on MainActivity: account
 * teardown, feed and danger pushes, the recent-sync indicator, bad-package dialogs, an uninstall
 * prompt, outer links and the overlay-permission dialog. emit picks a branch by key and casts the
 * payload to the type that key carries, so a sender must pair each key with that type. Unknown
 * keys and unmatched values fall into empty else branches and do nothing. The two private
 * functions at the end build the overlay dialog's OK and cancel actions.
 */
package com.melvevex.whowho.layer.presenters.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.coroutine.BadPackageActionType
import com.melvevex.whowho.data.vo.ExtraBadPackageData
import com.melvevex.whowho.data.vo.FeedInfo
import com.melvevex.whowho.data.vo.SendPushInfoBody
import com.melvevex.whowho.dialog.OutgoingDangerDialogFragment
import com.melvevex.whowho.dialog.OutgoingDoubtDialogFragment
import com.melvevex.whowho.dialog.OutgoingSafeDialogFragment
import com.melvevex.whowho.dialog.SettingDialogFragment
import com.melvevex.whowho.dialog.SettingDialogModel
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.extension.setLoginState
import com.melvevex.whowho.service.PhoneHistoryService
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.BadPackageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.orDefault

/**
 * Holds the activity that every branch acts on; the scope is used only as the overlay dialog's
 * fragment tag.
 */
internal class MainActivityObserverCollector(
    private val activity: MainActivity,
    private val scope: CoroutineScope
) : FlowCollector<Pair<String, Any?>> {
    /**
     * The payload casts are not checked first, so a payload of the wrong type for its key throws
     * ClassCastException out of emit and into the collecting coroutine.
     */
    override suspend fun emit(value: Pair<String, Any?>) {
        val (key, extra) = value
        when (key) {
            "DELETE_USER" -> {
                // The steps run in order: mark the user logged out, stop PhoneHistoryService, then
                // cancel all notifications. finishAffinity comes last because it closes this
                // activity and the ones below it in the task that share its affinity, and the
                // earlier steps still use the activity as context.
                setLoginState(activity, false)
                activity.stopService(Intent(activity, PhoneHistoryService::class.java))
                WhoWhoApp.instance
                    .getNotificationManager().cancelAll()
                activity.finishAffinity()
            }

            "FEED_READ_KEY" -> {
                activity.handlerFeed.markFeedRead()
            }

            "FEED_KEY" -> {
                (extra as FeedInfo).apply {
                    // Title and message go through orDefault(), while pushType and linkUrl are
                    // passed as they are.
                    activity.handlerPush.showFeedPush(
                        this.pushType,
                        this.title.orDefault(),
                        this.message.orDefault(),
                        this.linkUrl
                    )
                }
            }

            "DANGER_TASK_KEY" -> {
                (extra as SendPushInfoBody).apply {
                    activity.handlerPush.showDangerPush(this)
                }
            }

            "RECENT_KEY" -> {
                // Only two values change anything: 6001 turns the syncing state on and 6101 turns
                // it off. Any other value, null included, is ignored.
                when (extra) {
                    6001 -> {
                        activity.setRecentSyncing(true)
                    }

                    6101 -> {
                        activity.setRecentSyncing(false)
                    }

                    else -> {}
                }
            }

            "BAD_PACKAGE_KEY" -> {
                (extra as ExtraBadPackageData).run {
                    // actionType picks the dialog, and any type not listed here reaches the empty
                    // else.
                    when (actionType) {
                        BadPackageActionType.SHOW_DIALOG -> {
                            // The count is the size of the detected-package list, or 0 when the
                            // infos or the list is null. The lambda handed to the dialog calls
                            // activity.removeBadPackage().
                            BadPackageDialog.show(activity, responseBadPackageInfos?.detectedPackage?.size ?: 0) {
                                activity.removeBadPackage()
                            }
                        }

                        BadPackageActionType.HIDE_DIALOG -> {
                            BadPackageDialog.hide()
                        }

                        // All three danger types share one fragment, and the actionType passed in
                        // tells them apart.
                        BadPackageActionType.DETECT_DANGER_DIALOG,
                        BadPackageActionType.CALL_OUT_DANGER_DIALOG,
                        BadPackageActionType.FDS_DANGER_DIALOG -> {
                            OutgoingDangerDialogFragment.create(
                                actionType,
                                (extra as ExtraBadPackageData).responseBadPackageInfos,
                                (extra as ExtraBadPackageData).filterAppMap
                            ).apply {
                                // Because the dialog is not cancelable, back presses and outside
                                // touches do not dismiss it. The activity's toString() serves as
                                // the fragment tag, as in the other dialog branches.
                                isCancelable = false
                                show(this@MainActivityObserverCollector.activity.supportFragmentManager, this@MainActivityObserverCollector.activity.toString())
                            }
                        }

                        BadPackageActionType.SAVE_DIALOG -> {
                            OutgoingSafeDialogFragment.create()
                                .apply {
                                    isCancelable = false
                                    show(this@MainActivityObserverCollector.activity.supportFragmentManager, this@MainActivityObserverCollector.activity.toString())
                                }
                        }

                        BadPackageActionType.DOUBT_DIALOG -> {
                            OutgoingDoubtDialogFragment.create()
                                .apply {
                                    // The doubt dialog is the only one in this group that the user
                                    // can dismiss with back or an outside touch.
                                    isCancelable = true
                                    show(this@MainActivityObserverCollector.activity.supportFragmentManager, this@MainActivityObserverCollector.activity.toString())
                                }
                        }

                        else -> {}
                    }
                }
            }

            "action_show_remove_badapp_popup" -> {
                // ACTION_DELETE with a "package:" URI asks the system to uninstall that package,
                // and the user must confirm. extra must be the package name as a String.
                val intent = Intent(Intent.ACTION_DELETE)
                intent.data = Uri.parse("package:${extra as String}")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }

            "OUTER_LINK_KEY" -> {
                // extra must be a Uri for this key.
                activity.handleOuterLink(extra as Uri)
            }

            "OVERLAY_KEY" -> {
                // Only true opens the dialog, and false does nothing.
                if (extra as Boolean) {
                    try {
                        SettingDialogFragment.create(
                            // The Java model takes title, message, cancel text, OK text and icon in order.
                            model = SettingDialogModel(
                                activity.getString(R.string.dialog_overlay_permission_title),
                                activity.getString(R.string.dialog_overlay_permission_message),
                                "",
                                activity.getString(com.lorrera.sdk.R.string.ok),
                                R.drawable.permission_ontop_img
                            ),
                            cancelCallback = overlayCancelCallback(activity),
                            okCallback = overlayOkCallback(activity)
                        )
                            .apply {
                                isCancelable = false
                                show(this@MainActivityObserverCollector.activity.supportFragmentManager, scope.toString())
                            }
                    } catch (e: Exception) {
                        // Any failure while building or showing the dialog is logged and
                        // swallowed, so emit returns normally and collection continues.
                        try {
                            logError("[Exception]: ${e.message}")
                        } catch (ex: Exception) {
                            logError("[Exception]: ${ex.message}")
                        }
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * The overlay dialog's OK: opens the system's "draw over other apps" screen for this app; the
 * activity's launcher resumes the start flow when the user comes back.
 */
private fun overlayOkCallback(activity: MainActivity): () -> Unit = {
    activity.overlayPermissionLauncher.launch(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
    )
}

/** The overlay dialog's cancel: goes on with the start flow without the permission. */
private fun overlayCancelCallback(activity: MainActivity): () -> Unit = {
    activity.refreshStatus()
}

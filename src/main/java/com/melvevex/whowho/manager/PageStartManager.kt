package com.melvevex.whowho.manager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import one.adconnection.sdk.internal.DeepLinkUtil

/**
 * Opens a page chosen by a link: the app's own screens through their deep links (the navigation
 * graph declares the same uris), or an outside address in the browser. Callers may pass the
 * application context, so every intent starts a new task.
 */
object PageStartManager {

    /**
     * Where a menu or notice points: an in-app deep link, and an outside address to use instead; the
     * phone number is what the number detail and call pages open.
     */
    data class PageInfo(
        val link: String? = null,
        val externalUrl: String? = null,
        val phoneNumber: String? = null,
    )

    enum class PageType {
        DEEP_LINK,

        /** The number's detail screen, through its deep link; a blank number does nothing. */
        NUMBER_DETAIL,

        /** The dialer with the number filled in (the user places the call); a blank number does nothing. */
        CALL;

        /**
         * A non-blank external address wins, so a menu entry that names one leaves the app; otherwise
         * the deep link is handed to this app's own activities. A blank page does nothing.
         */
        fun start(context: Context, info: PageInfo) {
            if (this == NUMBER_DETAIL) {
                if (info.phoneNumber.isNullOrBlank()) return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkUtil.getNumberDetailLink(info.phoneNumber)))
                    .setPackage(context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startSafely(context, intent)
                return
            }
            if (this == CALL) {
                if (info.phoneNumber.isNullOrBlank()) return
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", info.phoneNumber, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startSafely(context, intent)
                return
            }
            when {
                !info.externalUrl.isNullOrBlank() -> openBrowser(context, info.externalUrl)
                !info.link.isNullOrBlank() -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info.link.trim()))
                        .setPackage(context.packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startSafely(context, intent)
                }
            }
        }
    }

    /** Opens [url] in the browser; a blank address does nothing. */
    fun openBrowser(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startSafely(context, intent)
    }

    /** An address found in a message, opened outside the app. */
    fun openExternalUrl(context: Context, url: String?) = openBrowser(context, url)

    /** With no app to handle the link the tap is ignored instead of crashing the screen. */
    private fun startSafely(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

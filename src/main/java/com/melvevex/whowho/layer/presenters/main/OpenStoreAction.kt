/*
 * Opens the app's store listing through a market URI view intent.
 */
package com.melvevex.whowho.layer.presenters.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

internal class OpenStoreAction(
    private val activity: MainActivity,
) :
    () -> Unit {
    override fun invoke() {
        val viewIntend = Intent(Intent.ACTION_VIEW)
        viewIntend.data = Uri.parse("market://details?id=com.melvevex.whowho")
        // If no installed app handles market URIs, ActivityNotFoundException is caught and the
        // action does nothing.
        try {
            activity.startActivity(viewIntend)
        } catch (e: ActivityNotFoundException) {
        }
    }
}

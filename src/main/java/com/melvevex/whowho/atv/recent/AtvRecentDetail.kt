package com.melvevex.whowho.atv.recent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melvevex.whowho.layer.presenters.main.MainActivity
import one.adconnection.sdk.internal.DeepLinkUtil

/**
 * Entry from the call popups and notifications to a number's detail: hands the number in
 * PHONE_NUMBER (possibly URL-encoded) to MainActivity as the number-detail link and closes.
 */
class AtvRecentDetail : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phoneNumber = Uri.decode(intent?.getStringExtra("PHONE_NUMBER").orEmpty())
        startActivity(
            Intent(this, MainActivity::class.java)
                .setData(Uri.parse(DeepLinkUtil.getNumberDetailLink(phoneNumber)))
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finish()
    }
}

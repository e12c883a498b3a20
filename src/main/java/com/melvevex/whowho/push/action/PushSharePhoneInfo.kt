/*
 * Turns a push data map into a notification for phone info shared by a contact. The sender number
 * from the payload is resolved to a contact display name. The working type, "R", "B" or "S", picks
 * the action button and the body text. The working number goes into the launch intent. The lazy
 * sender lookup means the contacts query runs once, when first needed.
 */
package com.melvevex.whowho.push.action

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.createActivityPendingIntent
import com.melvevex.whowho.extension.createPendingIntent
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.service.NotificationActionService
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.BaseNotificationBuilder

class PushSharePhoneInfo(
    private val context: Context,
    data: Map<String, String>
) : BaseNotificationBuilder(data) {

    /**
     * Lazy, so the contacts query runs once, when the sender is first read. A missing gcm_sender
     * is looked up as an empty number.
     */
    private val sender: String by lazy {
        logDebug("gcm_sender: ${data["gcm_sender"]}", this.javaClass.simpleName)
        lookUpSenderDisplayName(data["gcm_sender"] ?: "")
    }

    /**
     * Missing keys become empty strings. An empty working type matches no branch below, so it
     * gives no button and empty body text.
     */
    private val workingType: String = data["gcm_working_type"] ?: ""
    private val workingNumber: String = data["gcm_working_number"] ?: ""

    /**
     * Queries the phone lookup URI for the encoded number and returns the first match's display
     * name. It returns an empty string when the cursor is null or has no rows.
     */
    private fun lookUpSenderDisplayName(phoneNumber: String): String {
        var returnValue = ""
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val cs = context.contentResolver
            .query(uri, arrayOf(ContactsContract.Data._ID, ContactsContract.Data.DISPLAY_NAME), null, null, null)

        cs?.let {
            if (it.moveToFirst()) {
                // Index 1 is DISPLAY_NAME because of the projection order, _ID then DISPLAY_NAME.
                returnValue = it.getString(1)
            }
            it.close()
        }

        logDebug("lookUpSenderDisplayName: { returnValue: $returnValue }", PushSharePhoneInfo::class.java.simpleName)

        return returnValue
    }

    /**
     * Returns null for any type other than R, B or S, which leaves buildActions with an empty
     * list. "S" reuses the "B" label and icon.
     */
    private fun buildOkButtonAction(): NotificationCompat.Action? {
        val buttonOK: Pair<String, Int> = when (workingType) {
            "R" -> context.getString(R.string.gcm_register_together) to R.drawable.nav_btn_08_n
            "B" -> context.getString(R.string.gcm_block_together) to R.drawable.nav_btn_04_n
            "S" -> context.getString(R.string.gcm_block_together) to R.drawable.nav_btn_04_n
            else -> return null
        }

        // Tapping the button starts NotificationActionService with the payload extras plus action
        // "share-phone-info".
        val okIntent = Intent(context, NotificationActionService::class.java)
        okIntent.putExtras(buildExtras())
        okIntent.putExtra("action", "share-phone-info")

        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent keeps
        // its identity but gets these new extras.
        val action = NotificationCompat.Action.Builder(
            IconCompat.createWithResource(context, buttonOK.second),
            buttonOK.first,
            PendingIntent.getService(
                context,
                0,
                okIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        ).build()

        logDebug("okButtonAction: { buttonOK: $buttonOK }", PushSharePhoneInfo::class.java.simpleName)
        return action
    }

    /**
     * 알림 터치 시 앱을 여는 PendingIntent (보낸 사람이 없으면 null)
     */
    override fun createLaunchPendingIntent(): PendingIntent? {
        logDebug("sender: $sender", PushSharePhoneInfo::class.java.simpleName)
        logDebug("workingType: $workingType", PushSharePhoneInfo::class.java.simpleName)
        logDebug("workingNumber: $workingNumber", PushSharePhoneInfo::class.java.simpleName)

        // An unknown sender, meaning no contact matched, gives no tap action at all.
        if (sender.isEmpty()) {
            return null
        }

        // The app's own launcher intent. If the package manager returns null, the result is null
        // too.
        val intent = WhoWhoApp.instance.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.putExtras(buildExtras())
        intent?.putExtra("isWidgetCall_recent_detail", true)
        intent?.putExtra("PHONE_NUMBER", workingNumber)
        return intent?.let {
            context.createPendingIntent(
                requestCode = 9973,
                intent = it,
                flags = PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    override fun buildActions(): List<NotificationCompat.Action> {
        return listOfNotNull(buildOkButtonAction())
    }

    override fun resolveTitle(context: Context): String? {
        val title = getPushTitle()
        // Only an empty title falls back to the default. A null title stays null, since
        // null?.isEmpty() == true is false.
        return if (title?.isEmpty() == true) context.getString(R.string.gcm_friends_push_title) else title
    }

    override fun buildContentText(): String {
        // "S" uses the short template, with spam_dec as its third argument.
        if ("S" == workingType) {
            val contentText = context.getString(R.string.gcm_friends_push_content_text_short)
            return String.format(contentText, sender, workingNumber, context.getString(R.string.spam_dec))
        }

        return buildBlockContentText()
    }

    /**
     * Picks the third format argument by type: "B" gives the block string and "R" the safe-number
     * registration string. For example, type "R" formats the template with the sender, the working
     * number and the registration text. Any other type returns an empty string.
     */
    fun buildBlockContentText() : String {
        var blockServiceTypeString = ""
        var contentText = ""
        if ("B" == workingType) {
            blockServiceTypeString = context.getString(R.string.block)
        } else if ("R" == workingType) {
            blockServiceTypeString = context.getString(R.string.blockatv_safe_number_regist)
        }

        if (blockServiceTypeString.isNotEmpty()) {
            contentText = context.getString(R.string.gcm_friends_push_content_text)
            return String.format(contentText, sender, workingNumber, blockServiceTypeString)
        }

        return contentText
    }
}

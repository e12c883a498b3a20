package one.adconnection.sdk.internal

import android.content.Context
import com.melvevex.whowho.util.NotificationUtil
import com.whox2.lguplus.R

/**
 * Tells the user, besides the in-call panel, what the voice-phishing detection found: an alert
 * notification on the app's channel for a danger or caption result, or for a failed detection.
 */
object DetectionNotifier {

    fun notifyDanger(context: Context) = alert(
        context,
        R.string.voice_phishing_risk_type_danger_title,
        R.string.voice_phishing_title
    )

    fun notifyCaption(context: Context) = alert(
        context,
        R.string.voice_phishing_risk_type_caption_title,
        R.string.voice_phishing_title
    )

    fun notifyError(context: Context) = alert(
        context,
        R.string.voice_phishing_title,
        R.string.text_detection_error_in_end_call
    )

    private fun alert(context: Context, titleRes: Int, bodyRes: Int) {
        NotificationUtil.showAlertNotification(context, context.getString(titleRes), context.getString(bodyRes))
    }
}

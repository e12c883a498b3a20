package one.adconnection.sdk.internal

import android.net.Uri
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE

/**
 * Deep links of the more menu. Each opens a settings destination and hands it the analytics path
 * of the menu entry ([codes] joined with commas) under the key the destination's Args read.
 */
object DeepLinkBuilder {

    private fun link(destination: String, key: String? = null, value: String? = null, scheme: String = DeepLinkUtil.SCHEME): String {
        val builder = Uri.Builder().scheme(scheme).authority(destination)
        if (key != null && value != null) builder.appendQueryParameter(key, value)
        return builder.build().toString()
    }

    private fun path(codes: Array<String>): String = codes.joinToString(",")

    fun getAdFreeDeepLink(codes: Array<String>): String = link("adfree", "baseIa", path(codes))

    fun getBlockManageDeepLink(codes: Array<String>): String = link("fragment_block_number_manage", "baseIa", path(codes))

    fun getRealtimeSpamDeepLink(codes: Array<String>): String = link("fragment_realtime_spam", "baseIa", path(codes), scheme = "whowhoparan")

    fun getGeneralSettingDeepLink(codes: Array<String>): String = link("fragment_general", "baseIa", path(codes))

    fun getRegisteredNumberDeepLink(codes: Array<String>): String = link("fragment_register", "baseIa", path(codes))

    /** The call-popup settings; [isOem] opens the OEM-linked screen's settings. */
    fun getCallSettingDeepLink(isOem: Boolean, codes: Array<String>): String =
        Uri.parse(link("fragment_phone", "baseIa", path(codes))).buildUpon()
            .appendQueryParameter("isOem", isOem.toString()).build().toString()

    fun getVoicePhishingDeepLink(codes: Array<String>): String = link("fragment_voice_phishing", "numbers", path(codes))

    fun getAiCapsDeepLink(codes: Array<String>): String = link("fragment_ai_caps", "ia", path(codes))

    fun getInterceptDetectDeepLink(codes: Array<String>): String = link("fragment_intercept_setting", "keywords", path(codes))

    fun getBadAppDeepLink(codes: Array<String>): String = link("fragment_app_scan", "baseIa", path(codes))

    fun getKeypadSettingDeepLink(codes: Array<String>): String = link("fragment_dialer_setting", "numbers", path(codes))

    // The protect graph's link is fragment_protect; it declares no protectType, so the main screen
    // takes its default type (BASIC, the only one).
    fun getProtectDeepLink(protectType: PROTECT_TYPE): String = link("fragment_protect", "protectType", protectType.name)

    /** The agreement screen of an invite link (InviteCheckResultHandler): who asked, as guardian (4) or ward (3). */
    fun protectInviteUri(protectType: PROTECT_TYPE, target: Int, phoneNumber: String, requestId: String): String =
        Uri.parse(link("fragment_protect_service_agree", "protectType", protectType.name)).buildUpon()
            .appendQueryParameter("target", target.toString())
            .appendQueryParameter("phoneNumber", phoneNumber)
            .appendQueryParameter("requestId", requestId)
            .build().toString()
}

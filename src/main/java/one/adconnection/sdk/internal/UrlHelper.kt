package one.adconnection.sdk.internal

import android.net.Uri

/** Deep links the keypad settings open. */
object UrlHelper {
    /**
     * The speed-dial settings screen, given the analytics path of the screen that opens it
     * (joined with commas, as SpeedDailSettingFragmentArgs reads it back under "numbers").
     */
    fun buildUrl(codes: Array<String>): String = Uri.Builder()
        .scheme("whowho-ktcs")
        .authority("fragment_speed_dial_setting")
        .appendQueryParameter("numbers", codes.joinToString(","))
        .build()
        .toString()
}

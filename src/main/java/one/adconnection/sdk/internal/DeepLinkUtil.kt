package one.adconnection.sdk.internal

import android.net.Uri

/**
 * Deep links into the app's own screens. Each link names a destination of the navigation graph
 * (which declares the same uri pattern) and passes the destination's arguments as query values,
 * under the keys its Args class reads.
 */
object DeepLinkUtil {

    const val SCHEME = "whowho-ktcs"

    private fun link(destination: String, vararg query: Pair<String, String?>): String {
        val builder = Uri.Builder().scheme(SCHEME).authority(destination)
        query.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /** The analytics path of the screen that opens the link, as the destinations read it. */
    private fun path(codes: Array<String>): String = codes.joinToString(",")

    fun getNumberDetailLink(phoneNumber: String?): String = link("fragment_line_detail", "phoneNumber" to phoneNumber.orEmpty())

    fun getSpamReportLink(phoneNumber: String?): String = link("fragment_report_spam", "phone" to phoneNumber.orEmpty())

    fun getShareLink(phoneNumber: String?): String = link("fragment_report_share", "phoneNumber" to phoneNumber.orEmpty())

    fun getMemoListLink(phoneNumber: String?): String = link("fragment_memo_summary", "userPhone" to phoneNumber.orEmpty())

    /** The keypad tab with the number filled in. */
    fun getDialLink(phoneNumber: String?): String =
        link("main_fragment", "type" to KeypadTabType().value, "phoneNumber" to phoneNumber.orEmpty())

    fun getMainLink(): String = link("main_fragment")

    /** The keypad settings, reached from the more menu. */
    fun makeDeepLink(codes: Array<String>): String = link("fragment_dialer_setting", "numbers" to path(codes))

    val textSettingLink: String
        get() = link("fragment_text")

    val registerLink: String
        get() = link("fragment_register")

    val phoneSettingLink: String
        get() = link("fragment_phone")

    val generalSettingLink: String
        get() = link("fragment_general")

    val blockNumberManageLink: String
        get() = link("fragment_block_number_manage")

    // The same settings links with the arguments the router passes on (the keys the destinations'
    // Args classes read; numbers is the analytics path, read as baseIa).
    fun textSettingLink(numbers: Array<String>): String = link("fragment_text", "baseIa" to path(numbers))

    fun registerLink(tabName: String? = null, numbers: Array<String> = emptyArray()): String = getRegisterLink(tabName, numbers)

    fun phoneSettingLink(fromDialog: Boolean, numbers: Array<String>): String =
        link("fragment_phone", "fromDialog" to fromDialog.toString(), "baseIa" to path(numbers))

    fun generalSettingLink(numbers: Array<String>): String = link("fragment_general", "baseIa" to path(numbers))

    fun blockNumberManageLink(intoBlockHistory: Boolean, phoneNumber: String?, tabName: String?, numbers: Array<String>): String =
        link(
            "fragment_block_number_manage",
            "intoBlockHistory" to intoBlockHistory.toString(),
            "phoneNumber" to phoneNumber,
            "tabName" to tabName,
            "baseIa" to path(numbers)
        )

    /** The block manage screen opened on the tab with [tabName] (its title). */
    fun getBlockManageLink(tabName: String?, codes: Array<String> = emptyArray()): String =
        link("fragment_block_number_manage", "tabName" to tabName, "baseIa" to path(codes))

    fun getRegisterLink(tabName: String?, codes: Array<String> = emptyArray()): String =
        link("fragment_register", "tabName" to tabName, "baseIa" to path(codes))

    fun getRecentDetailLink(phoneNumber: String?): String = getNumberDetailLink(phoneNumber)

    fun getOemTutorialLink(): String = link("oem_tutorial_fragment")
}

/** The same links under the names the recent-call screens use. */
object DeepLinkUri {
    fun oemTutorial(): String = DeepLinkUtil.getOemTutorialLink()

    /** The block manage screen opened on its tab titled [title] (the recent tab's block-history row). */
    fun goWhoWhoWeb(title: String?): String = DeepLinkUtil.getBlockManageLink(title)

    fun goRecentDetail(phoneNumber: String?): String = DeepLinkUtil.getRecentDetailLink(phoneNumber)

    fun goSpamManage(tabName: String?): String = DeepLinkUtil.getBlockManageLink(tabName)

    fun goShareLineList(tabName: String?): String = DeepLinkUtil.getRegisterLink(tabName)
}

/** The same links under the names the profile and call-log screens use. */
object DeepLinkUrls {
    fun getSpamReportLink(phoneNumber: String?): String = DeepLinkUtil.getSpamReportLink(phoneNumber)

    fun getShareLink(phoneNumber: String?): String = DeepLinkUtil.getShareLink(phoneNumber)

    fun getMemoListLink(phoneNumber: String?): String = DeepLinkUtil.getMemoListLink(phoneNumber)

    fun forNumber(phoneNumber: String?): String = DeepLinkUtil.getNumberDetailLink(phoneNumber)

    fun dial(phoneNumber: String?): String = DeepLinkUtil.getDialLink(phoneNumber)

    fun buildMemoLink(): String = DeepLinkUtil.getMemoListLink(null)

    /** The registered-number screen opened on the tab titled [tabName]. */
    fun buildLink(tabName: String?): String = DeepLinkUtil.getRegisterLink(tabName)
}

/** The same links under the names the contact screens use. */
object DeepLinks {
    fun memoLink(phoneNumber: String?): String = DeepLinkUtil.getMemoListLink(phoneNumber)

    fun dialDeepLink(phoneNumber: String?): String = DeepLinkUtil.getDialLink(phoneNumber)

    fun detailLink(phoneNumber: String?): String = DeepLinkUtil.getNumberDetailLink(phoneNumber)

    fun defaultDeepLink(): String = DeepLinkUtil.getMainLink()
}

object DeepLink {
    fun numberDetail(phoneNumber: String?): String = DeepLinkUtil.getNumberDetailLink(phoneNumber)
}

object DeepLinkUris {
    fun spamReportUri(phoneNumber: String?): String = DeepLinkUtil.getSpamReportLink(phoneNumber)
}

object DialerUri {
    fun dialUri(phoneNumber: String?): String = DeepLinkUtil.getDialLink(phoneNumber)
}

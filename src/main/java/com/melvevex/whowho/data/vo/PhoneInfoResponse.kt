/*
 * Describes the JSON body of a phone-number lookup reply as Kotlin data classes for Gson to fill
 * reflectively. Most top-level properties use @SerializedName with an upper-case "O_" key and are
 * nullable strings, so an absent key leaves null. A few hold nested objects, either declared
 * inside this class or imported from the callui package. Gson sets fields by reflection, so a
 * non-null Kotlin type such as dgcInfo or userSeqId is not checked while parsing and can still
 * read as null when its key is missing.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.data.callui.Fss
import com.melvevex.whowho.data.callui.LogoService

@Keep
data class PhoneInfoResponse(
    val brandLogoCodeInfo: BrandLogoCodeInfo,
    @SerializedName("dgc_info")
    val dgcInfo: DgcInfo,
    val fss: Fss,
    @SerializedName("O_ADDR_NM")
    val addrNm: String?,
    @SerializedName("O_AD_PRIORITY")
    val adPriority: String?,
    @SerializedName("O_BANNER")
    val banner: String?,
    @SerializedName("O_BLOCK_PH")
    val blockPh: String?,
    @SerializedName("O_BUSI_CD")
    val busiCd: String?,
    @SerializedName("O_BUSI_NM")
    val busiNm: String?,
    @SerializedName("O_CDR_SEQ")
    val cdrSeq: String?,
    @SerializedName("O_CHG_PH")
    val chgPh: String?,
    @SerializedName("O_EXTERNAL_OP")
    val externalOp: String?,
    @SerializedName("O_FIRST_DISPLAY")
    val firstDisplay: String?,
    @SerializedName("O_FLOAT_BANNER")
    val floatBanner: String?,
    @SerializedName("O_FRIEND_SPAM_CNT")
    val friendSpamCnt: String?,
    @SerializedName("O_FULL_ADDRESS")
    val fullAddress: String?,
    @SerializedName("O_IMG_SERVER_IP")
    val imgServerIp: String?,
    @SerializedName("O_IMG_URL")
    val imgUrl: String?,
    @SerializedName("O_KTSPEECH_NUM")
    val ktSpeechNum: String?,
    @SerializedName("O_KTSPEECH_QUA")
    val ktSpeechQua: String?,
    @SerializedName("O_LOCAL_LINK")
    val localLink: String?,
    @SerializedName("O_LOGO_SERVICE")
    val logoService: LogoService?,
    @SerializedName("O_LOGO_URL")
    val logoUrl: String?,
    @SerializedName("O_MEMBER")
    val member: String?,
    @SerializedName("O_MNG_MSG")
    val mngMsg: String?,
    @SerializedName("O_MY_SAFE")
    val mySafe: String?,
    @SerializedName("O_MY_SHARE")
    val myShare: String?,
    @SerializedName("O_MY_SPAM")
    val mySpam: String?,
    @SerializedName("O_NOTIFICATION")
    val notification: Notification,
    @SerializedName("O_OEM_AD")
    val oemAd: String?,
    @SerializedName("O_PHONE_TYPE")
    val phoneType: String?,
    @SerializedName("O_PH_PUB_NM")
    val phPubNm: String?,
    @SerializedName("O_PRFL")
    val prfl: String?,
    @SerializedName("O_PUB_NM")
    val pubNm: String?,
    @SerializedName("O_RELAX")
    val relax: String?,
    @SerializedName("O_RET")
    val ret: String?,
    @SerializedName("O_SAFE_PH")
    val safePh: String?,
    @SerializedName("O_SCH_SAFE")
    val schSafe: String?,
    @SerializedName("O_SCH_SHARE")
    val schShare: String?,
    @SerializedName("O_SCH_SPAM")
    val schSpam: String?,
    @SerializedName("O_SHARE_KEYWORD")
    val shareKeyword: String?,
    @SerializedName("O_SHOWME")
    val showMe: ShowMe?,
    @SerializedName("O_SHOWYOU")
    val showYou: String?,
    @SerializedName("O_SOHO")
    val soho: String?,
    @SerializedName("O_SPAM_IX")
    val spamIx: String?,
    @SerializedName("O_SPAM_IX_CD")
    val spamIxCd: String?,
    @SerializedName("O_SPAM_IX_MSG")
    val spamIxMsg: String?,
    @SerializedName("O_STATS_PH")
    val statsPh: String?,
    @SerializedName("O_TOT_OP")
    val totOp: String?,
    @SerializedName("O_URL")
    val url: String?,
    @SerializedName("O_USER_INFO")
    val userInfo: String?,
    @SerializedName("O_USER_INFO_PRFL")
    val userInfoPrfl: String?,
    @SerializedName("userSeqId")
    val userSeqId: String,
) {
    // Brand logo code group. The two Any? fields take whatever JSON type arrives, so Gson produces
    // a String, Double, Boolean, Map or List depending on the payload.
    @Keep
    data class BrandLogoCodeInfo(
        val divisionCode: String?,
        val divisionCodeNm: Any?,
        val divisionGroupCode: Any?
    )
    // Read from the "dgc_info" key. The type field is declared non-null, while message may be
    // absent.
    @Keep
    data class DgcInfo(
        val message: String?,
        val type: String
    )
    // The keys here are upper-case, like the outer "O_" fields, and only eventLinkUrl is declared
    // non-null.
    @Keep
    data class LocalLink(
        @SerializedName("PR_MSG")
        val prMsg: String?,
        @SerializedName("ICON_URL")
        val iconUrl: String?,
        @SerializedName("EVENT_YN")
        val eventYn: String?,
        @SerializedName("EVENT_LINK_URL")
        val eventLinkUrl: String
    )
    // Filled from "O_NOTIFICATION". imgWidth and imgHeight are boxed Int? values, so a missing
    // size stays null rather than becoming 0.
    @Keep
    data class Notification(
        val checkMktPush: String?,
        val imgHeight: Int?,
        val imgUrl: String?,
        val imgWidth: Int?,
        val landingUrl: String?,
        val msg: String?,
        val title: String?,
        val usePush: String
    )
    // Filled from "O_SHOWME". Its keys mix snake_case with an upper-case "JOIN", each mapped
    // explicitly, and message is its only non-null property.
    @Keep
    data class ShowMe(
        @SerializedName("ciss_type")
        val cissType: String?,
        @SerializedName("is_mcp")
        val isMcp: String?,
        @SerializedName("JOIN")
        val jOIN: String?,
        @SerializedName("mcp_id")
        val mcpId: String?,
        @SerializedName("message")
        val message: String
    )
}

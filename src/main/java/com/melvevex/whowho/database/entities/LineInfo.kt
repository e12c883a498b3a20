/*
 * Holds one stored caller record per phone number and classifies it for display. The spamLevel and
 * profileLevel columns hold text values that the predicate methods compare against the LevelSpam
 * and LevelProfile constants. getTypeCall sorts a number into a call category by looking for
 * keywords in name, and the isEmergency, isInternational and isPhoneBox checks all go through it.
 * The three premium getters each return the first entry in their own list whose contentType
 * matches. addMyContactInfo replaces the number in place and returns the same object, so calls can
 * be chained.
 */
package com.melvevex.whowho.database.entities

import android.graphics.Bitmap
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.extension.lookupOrSelf
import com.melvevex.whowho.extension.toBitmap
import com.whox2.lguplus.R

/**
 * Room table keyed by phoneNumber, which also has a unique index. Fields marked Ignore are built
 * in memory but are never stored in the table.
 */
@Keep
@Entity(tableName = "TBL_LINE_INFO", indices = [Index("phoneNumber", unique = true)])
data class LineInfo(
    @PrimaryKey var phoneNumber: String = "",
                    @ColumnInfo(defaultValue = LevelSpam.NONE) var spamLevel: String = LevelSpam.NONE,
                    @ColumnInfo(defaultValue = LevelProfile.NONE) var profileLevel: String = LevelProfile.NONE,
                    var name: String? = "",/* 이름/상호 */
                    var iconUrl: String? = "",/* 프로필 이미지 */
                    var info: String? = "",/* 한줄소개/광고문구 */
                    var greeting: String? = "",/* 한줄소개/광고문구 */
                    var likeCnt: Long = 0L,/* 좋아요 개수 */
                    var dislikeCnt: Long = 0L,/* 싫어요 개수 */
                    var spamTypeCode: String? = "",/* 스팸유형 */
                    var spamType: String? = "",/* 스팸유형 (설명) */
                    var brandlogoType: String? = "",/* 스팸유형 (로고워드 이미지) */
                    var backgroundColorType: String? = "",/* 스팸유형 (상세 배경색) */
                    var userId: Long = 0L,/* 자체상호 ID */
                    var spamId: Long = 0L,/* 신고이력 ID */
                    var spamIndex: Long = 0L,/* 스팸유형 ID */
                    var phoneTypeExposureName: String? = "",/* 전화유형노출명 */
                    var modeGroup: String? = "",
                    var modeDivision: String? = "",
                    var premiumEnd: List<PremiumInfo>? = null,/* 키패드종료상태 */
                    var premiumPhone: List<PremiumInfo>? = null,/* 콜전화 */
                    var premiumMessage: List<PremiumInfo>? = null,/* 콜메세지 */
                    var advertisementFlagType: AdvertisementFlagType? = null,
                    var dislikeFlag: Boolean = false,
                    var exposureTime: Long = 0L,
                    @ColumnInfo(name = "O_NB_INFO") var oemInfo: String? = "",/* NB 부가서비스, 통신사 부가서비스 정보 */
                    @ColumnInfo(name = "O_NB_STATE") var oemState: String? = "",/* NB 부가서비스, 통신사 부가서비스 사용여부 */
                    var updateDate: Long? = 0,
                    var createDate: Long? = 0,

                    @Ignore val phoneNumberInMsgSpamLevel: String? = "",
                    @Ignore val phoneNumberInMsgBgColorType: String? = "",
) {
    // The checks run in order and the first keyword found decides the result. For example, a name
    // that holds both the international keyword and the emergency-notice keyword returns
    // International. A null name, or a name with no keyword, gives Etc. Two of the checks read app
    // string resources through WhoWhoApp.getInstance(), so the app instance must already exist.
    fun getTypeCall() : TypeCall {
        name?.let {
            return if (it.contains("국제전화")) {
                TypeCall.International
            } else if(it.contains(WhoWhoApp.getInstance().getString(R.string.international_number))) {
                TypeCall.International
            } else if (it.contains("안전 안내 문자")) {
                TypeCall.Emergency
            } else if (it.contains("공중전화")) {
                TypeCall.PhoneBox
            } else if(it.contains(WhoWhoApp.getInstance().getString(R.string.phonebox_number))) {
                TypeCall.PhoneBox
            } else {
                TypeCall.Etc
            }
        }
        return TypeCall.Etc
    }

    // An empty spamLevel does not count as NONE here, so only a row holding the exact NONE text
    // returns true.
    fun isNoInfo() = spamLevel == LevelSpam.NONE

    // The row counts as spam only when phoneNumber fails isPositiveValue and the level is MY_SPAM,
    // DANGER, BRAND_LOGO_BLACK or SPAM. MY_SAFE, BRAND_LOGO_WHITE and the other levels never
    // count.
    fun isSpam() =
        !phoneNumber.isPositiveValue() &&
                (LevelSpam.MY_SPAM == spamLevel ||
                        LevelSpam.DANGER == spamLevel ||
                        LevelSpam.BRAND_LOGO_BLACK == spamLevel ||
                        LevelSpam.SPAM == spamLevel
                        )

    fun isMySpam() = spamLevel == LevelSpam.MY_SPAM

    fun isMySafe() = spamLevel == LevelSpam.MY_SAFE

    fun isShare() = spamLevel == LevelSpam.MY_SHARE

    fun isFirstDisplay(/* 우선번호 */) = spamLevel == LevelSpam.FIRST_DISPLAY // 우선번호DB

    fun isInfo114() = profileLevel == LevelProfile.INFO_114   // 상호-114

    fun isInfoWhowho() = profileLevel == LevelProfile.INFO_WHOWHO  // 자체상호

    fun isShareProfile() =
        profileLevel == LevelProfile.MY_SHARE_INFO

    fun isWhowhoProfile() = profileLevel == LevelProfile.PROFILE_WHOWHO

    // A DANGER row also returns true, so callers will treat it the same as a black brand logo.
    fun isBrandLogoBlack() =
        spamLevel == LevelSpam.BRAND_LOGO_BLACK || spamLevel == LevelSpam.DANGER // 로고워드 - 블랙
    fun isBrandLogoWhite() = spamLevel == LevelSpam.BRAND_LOGO_WHITE // 로고워드 - 화이트

    // Each of these three checks runs getTypeCall again, including its resource lookups, on every
    // call.
    fun isEmergency() = getTypeCall() == TypeCall.Emergency  // 안전안내문자

    fun isInternational() = getTypeCall() == TypeCall.International

    fun isPhoneBox() = TypeCall.PhoneBox == getTypeCall()

    fun isBackgroundSafe() = backgroundColorType == BackgroundColor.SAFE.color  // 배경색 - 블루

    fun isBackgroundSpam() = backgroundColorType == BackgroundColor.SPAM.color  // 배경색 - 레드


    // These strings are the values stored in spamLevel. NONE is also the column default for rows
    // that have no level set.
    object LevelSpam {
        // 스팸레벨
        const val NONE = "미분류"
        const val MY_SAFE = "안심번호"
        const val MY_SPAM = "내스팸번호"
        const val MY_SHARE = "내공유정보"
        const val FIRST_DISPLAY = "우선번호DB"
        const val BRAND_LOGO_WHITE = "브랜드로고 화이트"
        const val LINE = "상호114"
        const val DANGER = "위험번호"
        const val SPAM = "스팸번호"
        const val CARELINE = "자체상호"
        const val BRAND_LOGO_BLACK = "브랜드로고 블랙"

        /**
         * The order sets the index that getSpamLevelIndex returns. For example, MY_SPAM gives 2
         * and NONE gives 10. Index 0 is the empty string.
         */
        val LIST = listOf(
            "",
            MY_SAFE,
            MY_SPAM,
            MY_SHARE,
            FIRST_DISPLAY,
            BRAND_LOGO_WHITE,
            DANGER,
            SPAM,
            LINE,
            CARELINE,
            NONE,
        )

        @JvmStatic
        fun getSpamLevelIndex(level: String) : Int {
            // indexOf returns -1 for a value not in LIST, and coerceAtLeast turns that into 0.
            // BRAND_LOGO_BLACK is not in LIST, so it also maps to 0, the same as an empty or
            // unknown level.
            return LIST.indexOf(level).coerceAtLeast(0)
        }
    }

    // These strings are the values stored in profileLevel, and NONE is that column's default.
    object LevelProfile {
        // 프로필레벨
        const val NONE = "미분류"
        const val MY_CONTACT = "내연락처"
        const val MY_SHARE_INFO = "내공유정보"
        const val BRAND_LOGO = "브랜드로고"
        const val INFO_114 = "상호114" // LevelSpam.LINE
        const val INFO_WHOWHO = "자체상호" // LevelSpam.CARELINE
        const val PROFILE_WHOWHO = "후후프로필"
        const val OTHER = "테스트"

        val LIST = listOf("", MY_CONTACT, MY_SHARE_INFO, BRAND_LOGO, INFO_114, INFO_WHOWHO, PROFILE_WHOWHO, NONE, OTHER)
    }

    // The color strings are compared as exact text with backgroundColorType. A different case,
    // such as "red", matches nothing.
    enum class BackgroundColor(val color: String) {
        SPAM("RED"),
        NORMAL("GRAY"),
        SAFE("BLUE"),
    }

    // The bitmap is kept in memory only. Room skips it, and the JVM field is marked transient.
    @Ignore
    @Transient
    var iconBitmap: Bitmap? = null

    // The memo is not stored in the table and starts empty on every new instance.
    @Ignore
    var memo: String = ""



    data class AdvertisementFlagType(
        var FLOATING: Boolean? = false,
        var BANNER: Boolean? = false,
        var NEWS: Boolean? = false,
        var PREMIUM: Boolean? = false,
        var VPADVERTISEMENT: Boolean? = false,
    )

    data class PremiumInfo(
        var content: String? = "",
        var contentType: String? = "",
        var linkUrl: String? = ""
    )

    enum class TypeCall {
        Emergency,
        International,
        PhoneBox,
        Etc,
    }

    // Returns null when premiumEnd is null or no entry has a matching contentType. If several
    // entries match, the first one in list order wins.
    fun getPremiumEnd(type: String): PremiumInfo? {
        var result: PremiumInfo? = null
        premiumEnd?.let {
            for (item in it) {
                if (item.contentType == type) {
                    result = item
                    break
                }
            }
        }
        return result
    }

    // Works the same way as getPremiumEnd, but searches premiumMessage.
    fun getPremiumMessage(type: String): PremiumInfo? {
        var result: PremiumInfo? = null
        premiumMessage?.let {
            for (item in it) {
                if (item.contentType == type) {
                    result = item
                    break
                }
            }
        }
        return result
    }

    // Works the same way as getPremiumEnd, but searches premiumPhone.
    fun getPremiumPhone(type: String): PremiumInfo? {
        var result: PremiumInfo? = null
        premiumPhone?.let {
            for (item in it) {
                if (item.contentType == type) {
                    result = item
                    break
                }
            }
        }
        return result
    }
}

/**
 * Marks the row as the searched number. The number is stored first so the contact lookups below
 * read it back from the row. Name, icon, label and safe background are set only when the number
 * passes isPositiveValue; otherwise just the number changes.
 */
fun LineInfo.addMyContactInfo(searchPhoneNumber: String): LineInfo {
    phoneNumber = searchPhoneNumber
    // The check runs on the number that was just assigned, so the fields set below come from the
    // searched number, not from the previous one.
    if (phoneNumber.isPositiveValue()) {
        name = phoneNumber.lookupOrSelf()
        iconBitmap = phoneNumber.toBitmap()
        info = "내 연락처"
        backgroundColorType = LineInfo.BackgroundColor.SAFE.color
    }
    return this
}

/*
 * Stores lookup data for the number in O_SCH_PH as a Room row and derives display fields from the
 * raw server values. The JSONObject constructor copies matching keys into fields by reflection and
 * parses nested objects with Gson. It then calls initData. initLineInfoType runs first because it
 * sets O_STATE_INFO, INFO_TYPE, reportType and lineType, and it may rewrite O_PUB_NM.
 * initLineInfoText and initSubInfoText then read those values to fill WHOWHO_INFO,
 * O_PH_PUB_NM_TYPE and SUB_INFO_TEXT. The choices rest on the O_SCH_SPAM TOTALCOUNT, the O_SAFE_PH
 * count, PRE_FLAG via getTempState, share data and brand info, with 10 as the usual count
 * threshold.
 */
package com.melvevex.whowho.data.callui

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.ReportTextMapper
import one.adconnection.sdk.internal.intFromDigits
import org.json.JSONException
import org.json.JSONObject

@Entity(ignoredColumns = ["O_PH_PUB_NM_TYPE", "O_FIRST_DISPLAY"])
data class LineInfo(
    @field:ColumnInfo(name = "O_SCH_PH")
    val O_SCH_PH: String? = "",
    @field:ColumnInfo(name = "O_PUB_NM")
    var O_PUB_NM: String? = "",
    @field:ColumnInfo(name = "O_REAL_NM")
    val O_REAL_NM: String? = "",
    @field:ColumnInfo(name = "O_ADDR_NM")
    val O_ADDR_NM: String? = "",
    @field:ColumnInfo(name = "O_BUSI_NM")
    val O_BUSI_NM: String? = "",
    @field:ColumnInfo(name = "O_MNG_MSG")
    val O_MNG_MSG: String? = "",
    @field:ColumnInfo(name = "O_PH_PUB_NM")
    val O_PH_PUB_NM: String? = "",
    @field:ColumnInfo(name = "O_SCH_SPAM")
    var O_SCH_SPAM: Spam? = null,
    @field:ColumnInfo(name = "O_MY_SPAM")
    var O_MY_SPAM: Spam.Values? = null,
    @field:ColumnInfo(name = "O_SCH_SHARE")
    var O_SCH_SHARE: List<Share>? = null,
    @field:ColumnInfo(name = "O_SHARE_KEYWORD")
    var O_SHARE_KEYWORD: Share? = null,
    @field:ColumnInfo(name = "O_MY_SHARE")
    var O_MY_SHARE: Share? = null,
    @field:ColumnInfo(name = "O_PRFL")
    val O_PRFL: String? = "",
    @field:ColumnInfo(name = "O_FULL_ADDRESS")
    val O_FULL_ADDRESS: String? = "",
    @field:ColumnInfo(name = "O_SAFE_PH")
    val O_SAFE_PH: String? = "",
    @field:ColumnInfo(name = "O_BLOCK_PH")
    val O_BLOCK_PH: Int = 0,
    @field:ColumnInfo(name = "O_FRIEND_SPAM_CNT")
    val O_FRIEND_SPAM_CNT: String? = "",
    @field:ColumnInfo(name = "UPDATE_DATE")
    val UPDATE_DATE: Long? = 0,
    @field:ColumnInfo(name = "O_SUB_INFO")
    var O_SUB_INFO: String? = "",
    @field:ColumnInfo(name = "O_STATE_INFO")
    var O_STATE_INFO: String? = "",
    @field:ColumnInfo(name = "IMG_URL")
    var IMG_URL: String? = "",
    @field:ColumnInfo(name = "O_LOGO_SERVICE")
    var O_LOGO_SERVICE: LogoService? = null,
    @field:ColumnInfo(name = "O_LOGO_URL")
    val O_LOGO_URL: String? = "",
    @field:ColumnInfo(name = "SUB_INFO_TEXT")
    var SUB_INFO_TEXT: String? = "",
    @field:ColumnInfo(name = "WHOWHO_INFO")
    var WHOWHO_INFO: String? = "",
    @field:ColumnInfo(name = "reportType")
    var reportType: Int? = 0,
    @field:ColumnInfo(name = "lineType")
    var lineType: Int? = 0,
    @field:ColumnInfo(name = "INFO_TYPE")
    var INFO_TYPE: Int? = 0,
    @field:ColumnInfo(name = "O_NB_INFO")
    val O_NB_INFO: String? = "",
    @field:ColumnInfo(name = "O_NB_STATE")
    val O_NB_STATE: String? = "",
    @field:ColumnInfo(name = "brandLogoCodeInfo")
    var brandLogoCodeInfo: BrandLogoInfo? = null,
    @field:ColumnInfo(name = "O_USER_INFO_PRFL")
    var O_USER_INFO_PRFL: SchProfile? = null,
    @field:ColumnInfo(name = "fss")
    var fss: Fss? = null,
    @field:ColumnInfo(name = "dgc_info")
    val dgc_info: String? = "",
    @field:ColumnInfo(name = "O_NOTIFICATION")
    val O_NOTIFICATION: String? = "",        //공지사항
    @field:ColumnInfo(name = "PRE_FLAG")
    val PRE_FLAG: String? = "",
    @field:ColumnInfo(name = "USER_FLAG")
    val USER_FLAG: String? = "",
    @field:ColumnInfo(name = "DATE")
    val date: Long? = 0

) {
    // Properties marked @Ignore are never stored. The JSON constructor still fills them when the
    // response has a key spelled exactly like the property; otherwise they keep these defaults.
    @Ignore
    var EVENT_LINK_URL: String? = null

    @Ignore
    var EVENT_YN: String? = null

    @Ignore
    var ICON_URL: String? = null     //브랜드로고 URL

    @Ignore
    var O_EMGNC_NOTICE_TITLE: String? = null

    // A numeric string read with toInt, or with intFromDigits in the reportType rule. A value of 6
    // or more gives reportType 2 unless an earlier rule sets 1, state "7" when no other rule
    // matches, and a spam-level label as the last-resort WHOWHO_INFO.
    @Ignore
    var O_SPAM_IX: String? = null    //예상스팸레벨

    @Ignore
    var O_USER_INFO: String? = null

    @Ignore
    var PR_MSG: String? = null

    @Ignore
    var ROW_NUMBER: Int? = null

    @Ignore
    var USER_REAL_PH: String? = null

    // Stays 0 until getTempState sets 1 for PRE_FLAG "N" or 2 for "W". initGlobalSubInfo reads it
    // without calling getTempState first.
    @Ignore
    var state = 0

    // Written only by initLineInfoText. It gets 2 or 3 from O_PH_PUB_NM, then 1 when O_PUB_NM
    // contains the phonebox_number text, which overrides them. It keeps its prior value when
    // neither name is set.
    var  O_PH_PUB_NM_TYPE: Int? =0

    @Ignore
    var isRefresh: Boolean? = false

    @Ignore
    var isReload: Boolean? = false

    @Ignore
    var isRequest: Boolean? = false

    @Ignore
    var isNoti: Boolean? = false

    @Ignore
    var midPos: Int? = 0

    // PRFL_STATUS "U" yields INFO_TYPE 16 when O_PUB_NM is null and no state rule matches. These
    // non-null strings stay empty unless the response carries the same keys.
    @Ignore
    var PRFL_MSG: String = ""

    @Ignore
    var PRFL_IMG_URL: String = ""

    @Ignore
    var PRFL_BIZ_URL: String = ""

    @Ignore
    var PRFL_STATUS: String = ""

    @Ignore
    var PRFL_IMG_THUMB_URL: String = "" //프로필 썸네일 URL

    @Ignore
    var PRFL_BIZ_THUMB_URL: String = ""

    // Not stored, because of ignoredColumns; only the constructor's Gson branch fills it.
    var O_FIRST_DISPLAY: FirstDisplay? = null

    // Starts from every default via this(), so keys absent from responseData keep those defaults.
    // A key whose JSON value cannot be read as the field's type makes a getter throw
    // JSONException, and the whole construction fails.
    @Throws(IllegalAccessException::class, JSONException::class)
    constructor(responseData: JSONObject) : this() {
        // Reflection 이용, BindData
        val fields = LineInfo::class.java.declaredFields
        // declaredFields covers constructor properties and body properties alike, so val
        // properties are written here too once made accessible.
        for (field in fields) {
            // Dispatch uses the Java simple type name, so Long? shows as "Long" and Int? as
            // "Integer". Object types such as Spam or List match no type name and fall through to
            // the field-name checks below.
            val fieldTypeName = field.type.simpleName

            if (!field.isAccessible) {
                field.isAccessible = true
            }

            // The JSON key must equal the field name exactly; the ignoreCase name comparisons
            // below add no leniency to this lookup.
            if (responseData.has(field.name)) {
                // Type names compare case-insensitively; "int" and "Integer" (nullable fields such
                // as reportType) both take the JSON int, set boxed so either field type accepts it.
                if (fieldTypeName.equals("String", ignoreCase = true)) {
                    field[this] = responseData.getString(field.name)
                } else if (fieldTypeName.equals("int", ignoreCase = true) || fieldTypeName.equals("Integer", ignoreCase = true)) {
                    field[this] = responseData.getInt(field.name)
                } else if (fieldTypeName.equals("long", ignoreCase = true)) {
                    // UPDATE_DATE and date are Long?, so they are boxed java.lang.Long and take
                    // the boxed branch; setLong only accepts a primitive long field.
                    if (field.type.isPrimitive) field.setLong(this, responseData.getLong(field.name))
                    else field[this] = responseData.getLong(field.name)
                } else if (fieldTypeName.equals("double", ignoreCase = true)) {
                    // Applies only to a primitive double field, and no field shown has a double
                    // type.
                    field.setDouble(this, responseData.getDouble(field.name))
                } else if (fieldTypeName.equals("boolean", ignoreCase = true)) {
                    // Boxed Boolean? fields such as isRefresh take the boxed branch, since
                    // setBoolean only accepts a primitive field.
                    if (field.type.isPrimitive) field.setBoolean(this, responseData.getBoolean(field.name))
                    else field[this] = responseData.getBoolean(field.name)
                } else if (field.name.equals("O_SHARE_KEYWORD", ignoreCase = true)) {
                    // Each nested object is read with getString and the text is parsed by Gson
                    // into the field type. The branches are keyed by field name, so a new object
                    // field needs its own branch or it is skipped.
                    this.O_SHARE_KEYWORD = Gson().fromJson<Share?>(
                        responseData.getString(field.name),
                        Share::class.java
                    )
                } else if (field.name.equals("O_MY_SHARE", ignoreCase = true)) {
                    this.O_MY_SHARE =
                        Gson().fromJson<Share?>(responseData.getString(field.name), Share::class.java)
                } else if (field.name.equals("O_SCH_SHARE", ignoreCase = true)) {
                    // The TypeToken keeps the List<Share> element type, so Gson builds Share
                    // objects rather than generic maps.
                    this.O_SCH_SHARE = Gson().fromJson<List<Share>?>(
                        responseData.getString(field.name),
                        object : TypeToken<List<Share>?>() {
                        }.type
                    )
                } else if (field.name.equals("O_SCH_SPAM", ignoreCase = true)) {
                    this.O_SCH_SPAM =
                        Gson().fromJson<Spam?>(responseData.getString(field.name), Spam::class.java)
                } else if (field.name.equals("O_MY_SPAM", ignoreCase = true)) {
                    this.O_MY_SPAM = Gson().fromJson<Spam.Values?>(
                        responseData.getString(field.name),
                        Spam.Values::class.java
                    )
                } else if (field.name.equals("fss", ignoreCase = true)) {
                    this.fss =
                        Gson().fromJson<Fss?>(responseData.getString(field.name), Fss::class.java)
                } else if (field.name.equals("O_FIRST_DISPLAY", ignoreCase = true)) {
                    this.O_FIRST_DISPLAY = Gson().fromJson<FirstDisplay?>(
                        responseData.getString(field.name),
                        FirstDisplay::class.java
                    )
                } else if (field.name.equals("brandLogoCodeInfo", ignoreCase = true)) {
                    this.brandLogoCodeInfo = Gson().fromJson<BrandLogoInfo?>(
                        responseData.getString(field.name),
                        BrandLogoInfo::class.java
                    )
                } else if (field.name.equals("O_LOGO_SERVICE", ignoreCase = true)) {
                    this.O_LOGO_SERVICE = Gson().fromJson<LogoService?>(
                        responseData.getString(field.name),
                        LogoService::class.java
                    )
                } else if (field.name.equals("O_USER_INFO_PRFL", ignoreCase = true)) {
                    this.O_USER_INFO_PRFL = Gson().fromJson<SchProfile?>(
                        responseData.getString(field.name),
                        SchProfile::class.java
                    )
                }
            }
        }
        // Runs after every field is bound, so the derived fields see the parsed values.
        this.initData()
    }

    // Sets O_SUB_INFO to "D", "I", "S" or "WW", in rising priority. A non-empty share list or any
    // of four name fields gives "I". The spam total then decides: 5 reports with O_SAFE_PH "8"
    // (below 10, so counted as 0) gives "S", while 5 reports with "12" gives "I". state 2
    // overrides everything with "WW".
    private fun initGlobalSubInfo() {
        var o_safe_ph = 0

        O_SUB_INFO = "D"
        val spam = this.O_SCH_SPAM
        val total_spam_cnt: Int = spam?.TOTALCOUNT ?: 0

        // An empty or null O_SAFE_PH counts as 0; a non-numeric one makes toInt throw
        // NumberFormatException.
        o_safe_ph = if (O_SAFE_PH.isNullOrEmpty()) 0 else O_SAFE_PH!!.toInt()

        // 안심번호 설정 갯수 10개 미만은 설정 안함
        if (o_safe_ph < 10) o_safe_ph = 0

        if ((O_SCH_SHARE != null && !O_SCH_SHARE!!.isEmpty())) {
            O_SUB_INFO = "I"
        } else if (!O_PH_PUB_NM.isNullOrEmpty()) {
            O_SUB_INFO = "I"
        } else if (!O_PUB_NM.isNullOrEmpty()) {
            O_SUB_INFO = "I"
        } else if (!O_BUSI_NM.isNullOrEmpty()) {
            O_SUB_INFO = "I"
        } else if (!O_ADDR_NM.isNullOrEmpty()) {
            O_SUB_INFO = "I"
        }

        // Ties favour "I": 12 reports against a count of 12 is not greater, so the result is "I".
        if ((total_spam_cnt > 0) || (o_safe_ph > 0)) {
            O_SUB_INFO = if ((total_spam_cnt > o_safe_ph)) {
                "S"
            } else {
                "I"
            }
        }
        if (state == 2) {
            O_SUB_INFO = "WW"
        }
    }

    // Reads INFO_TYPE and O_STATE_INFO already set by initLineInfoType, and INFO_TYPE!! throws if
    // it is null. WHOWHO_INFO that is already non-empty, including a value bound from JSON, is
    // kept, because the state-based branch runs only when it is empty.
    private fun initLineInfoText() {
        if (INFO_TYPE!! > 0) {
            when (INFO_TYPE) {
                1 -> WHOWHO_INFO = O_PH_PUB_NM // 국제전화
                4, 5 -> WHOWHO_INFO = O_PUB_NM
            }
        }

        if (O_PH_PUB_NM.isNullOrEmpty() == false) {
            // 2 marks a name that contains either the fixed text or the international_number
            // resource; any other O_PH_PUB_NM gives 3. The phonebox check below runs afterwards
            // and wins with 1.
            O_PH_PUB_NM_TYPE = if (O_PH_PUB_NM!!.contains("국제전화") == true ||
                O_PH_PUB_NM!!.contains(
                    WhoWhoApp.getInstance2().getString(R.string.international_number)
                ) == true
            ) {
                2
            } else {
                3
            }
        }

        if (!O_PUB_NM.isNullOrEmpty()) {
            if (O_PUB_NM!!.contains(
                    WhoWhoApp.getInstance2().resources.getString(R.string.phonebox_number)
                )
            ) {
                O_PH_PUB_NM_TYPE = 1
            }
        }

        if (WHOWHO_INFO.isNullOrEmpty()) {
            var spam_ix = 0
            val sspo_state = if (this.O_STATE_INFO.isNullOrEmpty()) "0" else O_STATE_INFO
            // Each O_STATE_INFO code picks a source. "2" uses O_MY_SPAM. "1" uses the O_SCH_SPAM
            // categories or the shares. "3" to "5" use the share text, with the my_safe_number
            // label as fallback. "6" uses O_MY_SHARE. Any other code clears the text.
            when (sspo_state) {
                "2" -> {
                    if (O_MY_SPAM != null) {
                        if (!O_MY_SPAM!!.SPAMINFO.isNullOrEmpty()) {
                            WHOWHO_INFO = WhoWhoApp.getInstance2().resources.getString(R.string.menu_spamkind_etc)
                        } else if (O_MY_SPAM!!.CODE > 0) {
                            WHOWHO_INFO = ReportTextMapper.getReportCategoryLabel(O_MY_SPAM!!.CODE)
                        }
                    }
                }

                "1" -> {
                    // spam_ix here holds the O_SAFE_PH count, not O_SPAM_IX.
                    spam_ix = if (O_SAFE_PH.isNullOrEmpty()) 0 else O_SAFE_PH!!.toInt()
                    // Report categories are shown only when there is no share list and either the
                    // count is 0 or there is no share keyword. For example, a share keyword plus
                    // an O_SAFE_PH count of 15 skips to the keyword text.
                    if (O_SCH_SPAM != null && (spam_ix == 0 || O_SHARE_KEYWORD == null) && (O_SCH_SHARE == null || O_SCH_SHARE!!.isEmpty())) {
                        if (O_SCH_SPAM!!.VALUES != null && !O_SCH_SPAM!!.VALUES!!.isEmpty()) {
                            WHOWHO_INFO = ReportTextMapper
                                .getReportCategoryLabel(O_SCH_SPAM!!.VALUES!![0].CODE)
                        } else if (!O_SCH_SPAM!!.ETC_VALUE.isNullOrEmpty()) {
                            WHOWHO_INFO = WhoWhoApp.getInstance2().resources
                                .getString(R.string.menu_spamkind_etc)
                        }
                    } else if (O_SHARE_KEYWORD != null) {
                        O_SHARE_KEYWORD!!.SHARE_INFO?.let { WHOWHO_INFO = it }
                    } else if (O_SCH_SHARE != null && !O_SCH_SHARE!!.isEmpty()) {
                        WHOWHO_INFO = O_SCH_SHARE!![0].SHARE_INFO
                    }
                }

                "3", "4", "5" -> {
                    if (O_SHARE_KEYWORD != null) {
                        O_SHARE_KEYWORD!!.SHARE_INFO?.let { WHOWHO_INFO = it }
                    } else if (O_SCH_SHARE != null && !O_SCH_SHARE!!.isEmpty()) {
                        WHOWHO_INFO = O_SCH_SHARE!![0].SHARE_INFO
                    } else {
                        WHOWHO_INFO = WhoWhoApp.getInstance2().resources.getString(R.string.my_safe_number)
                    }
                }

                "6" -> {
                    if (O_MY_SHARE != null) O_MY_SHARE!!.SHARE_INFO?.let { WHOWHO_INFO = it }
                }

                else -> WHOWHO_INFO = ""
            }
            // Fallback when nothing above produced text: the address, then O_PH_PUB_NM, then a
            // spam-level label. An O_SPAM_IX of 7 gives spam_level_bot[3] and 9 gives [4]; below 6
            // the text stays empty.
            if (WHOWHO_INFO.isNullOrEmpty()) {
                if (!O_ADDR_NM.isNullOrEmpty()) {
                    WHOWHO_INFO = O_ADDR_NM
                } else if ((!O_PH_PUB_NM.isNullOrEmpty())) {
                    WHOWHO_INFO = O_PH_PUB_NM
                } else {
                    spam_ix = 0
                    if (!O_SPAM_IX.isNullOrEmpty()) spam_ix = O_SPAM_IX!!.toInt()
                    if (spam_ix >= 6) {
                        val spamStr = WhoWhoApp.getInstance2().resources.getStringArray(R.array.spam_level_bot)
                        WHOWHO_INFO = if (spam_ix >= 8) spamStr[4] else spamStr[3]
                    }
                }
            }
        }
    }

    // Derives reportType, lineType, O_STATE_INFO and INFO_TYPE, and may rewrite O_PUB_NM and
    // IMG_URL. The type rules further down read O_PUB_NM after those rewrites.
    private fun initLineInfoType() {
        var total_spam_cnt = 0

        // Reset, so a repeated initData call does not keep a stale state when no rule below
        // matches.
        O_STATE_INFO = "0"
        var o_spam_cnt = 0

        val my_share = O_MY_SHARE
        val my_spam = O_MY_SPAM
        if (O_SCH_SPAM != null) {
            total_spam_cnt = O_SCH_SPAM!!.TOTALCOUNT
        }

        if (O_SAFE_PH.isNullOrEmpty() == false) o_spam_cnt = O_SAFE_PH!!.toInt()
        // Called here so that state reflects PRE_FLAG before the chains below test it for 2.
        val who_whoState = getTempState()

        // 최신버전으로 업데이트해 주세요. 를 제거함
        O_PUB_NM = O_PUB_NM?.replace("최신버전으로 업데이트해 주세요.", "")

        // 안심번호/스팸신고 건수, 브랜드 그룹, 스팸레벨로 신고 유형을 정함
        val reportKind = if (o_spam_cnt >= 10 && o_spam_cnt > total_spam_cnt) {
            1
        } else if (brandLogoCodeInfo?.groupType == 2) {
            1
        } else if ((total_spam_cnt < 10 || total_spam_cnt < o_spam_cnt) && brandLogoCodeInfo?.groupType != 1 &&
            (O_SPAM_IX?.let { intFromDigits(it, 0) } ?: 0) < 6
        ) {
            0
        } else {
            if (O_PUB_NM.isNullOrEmpty()) {
                O_PUB_NM = O_SCH_SPAM?.VALUES?.firstOrNull()?.NAME
            }
            2
        }

        // Worked cases: an O_SAFE_PH count of 12 with 3 reports gives 1. 15 reports with no count
        // and no brand group give 2, since neither count test for 0 holds. 3 reports with
        // O_SPAM_IX 7 also give 2. Only that last branch fills an empty O_PUB_NM, using the first
        // category NAME.
        reportType = reportKind

        // The first match wins. Several branches replace O_PUB_NM with a fixed text, O_PH_PUB_NM,
        // the profile PRFL or O_SCH_PH, so a null O_SCH_PH or PRFL can leave it null. BANK, SNATCH
        // and POLICE take IMG_URL from O_LOGO_SERVICE.
        lineType = if (O_PUB_NM?.contains(WhoWhoApp.getInstance2().getString(R.string.international_number)) == true) {
            102
        } else if (O_PUB_NM?.contains(
                WhoWhoApp.getInstance2().getString(R.string.phonebox_number)
            ) == true
        ) {
            O_PUB_NM = "공중전화"
            103
        } else if (!O_PH_PUB_NM.isNullOrEmpty()) {
            // 국제전화
            O_PUB_NM = O_PH_PUB_NM
            104
        } else if ("U" == O_USER_INFO_PRFL?.STATUS) {
            O_PUB_NM = O_USER_INFO_PRFL?.PRFL
            IMG_URL = O_USER_INFO_PRFL?.IMG_URL
            200
        } else if (Utils.isShortCode(O_SCH_PH ?: "")) {
            O_PUB_NM = "재난문자"
            900
        } else if (this.brandLogoCodeInfo?.divisionCode?.contains("BANK") == true) {
            IMG_URL = O_LOGO_SERVICE?.ICON_URL
            300
        } else if (this.brandLogoCodeInfo?.divisionCode?.contains("SNATCH") == true) {
            IMG_URL = O_LOGO_SERVICE?.ICON_URL
            400
        } else if (this.brandLogoCodeInfo?.divisionCode?.contains("POLICE") == true) {
            IMG_URL = O_LOGO_SERVICE?.ICON_URL
            401
        } else if ((!O_PUB_NM.isNullOrEmpty())) {
            101
        } else {
            O_PUB_NM = O_SCH_PH // 수신번호
            -1
        }

        // Reads O_PUB_NM as left by the lineType chain. International gives 1. Phonebox gives 2 to
        // 4, depending on state and the O_MY_SPAM SEQ. Any other text gives 5, and null gives 99.
        var type: Int
        if (O_PUB_NM != null) {
            if (O_PUB_NM!!.contains(WhoWhoApp.getInstance2().getString(R.string.international_number))) {
                type = 1
            } else if (O_PUB_NM!!.contains(
                    WhoWhoApp.getInstance2().getString(R.string.phonebox_number)
                )
            ) {
                if (who_whoState == 2) {
                    type = 2
                } else if (my_spam != null) {
                    type = if (!my_spam.SEQ.isNullOrEmpty()) {
                        3
                    } else {
                        4
                    }

                } else {
                    type = 4
                }
            } else type = 5
        } else type = 99

        // With a name present, only O_STATE_INFO changes here, and INFO_TYPE stays 1 to 5.
        // Priority: the W flag, own report, count rules, own share, share keyword or list, then
        // spam level 6 or more. 20 reports and no count give "1"; a count of 12 with 4 reports
        // gives "3"; 8 and 8 match no count rule.
        if (type > 0 && type != 99) {
            if (who_whoState == 2) {
                O_STATE_INFO = "4"
            } else if (my_spam != null && !my_spam.SEQ.isNullOrEmpty()) {
                O_STATE_INFO = "2" //"내가신고한번호"
            } else if (total_spam_cnt >= 10 && o_spam_cnt == 0) {
                O_STATE_INFO = "1" //"신고많은번호"
            } else if (o_spam_cnt >= 10 && total_spam_cnt == 0) {
                O_STATE_INFO = "3" //"안심이등록된전화번호"
            } else if (total_spam_cnt >= 10 && total_spam_cnt >= o_spam_cnt) {
                O_STATE_INFO = "1" //"신고많은번호"
            } else if (o_spam_cnt >= 10 && o_spam_cnt > total_spam_cnt) {
                O_STATE_INFO = "3" //"안심이등록된전화번호"
            } else if (my_share != null && !my_share.SEQ.isNullOrEmpty()) {
                O_STATE_INFO = "6" //"내가등록한공유번호"
            } else if ((O_SHARE_KEYWORD != null) && (!O_SHARE_KEYWORD!!.SEQ.isNullOrEmpty() || !O_SHARE_KEYWORD!!.SHARE_INFO.isNullOrEmpty())) {
                O_STATE_INFO = "5" //"공유번호"
            } else if ((O_SCH_SHARE != null && !O_SCH_SHARE!!.isEmpty())) {
                O_STATE_INFO = "5" //"공유번호"
            } else {
                val spam_index = if (O_SPAM_IX.isNullOrEmpty()) 0 else O_SPAM_IX!!.toInt()
                if (spam_index >= 6) {
                    O_STATE_INFO = "7" //"스팸레벨높은번호"
                }
            }
        } else {
            // Reached only when O_PUB_NM is null. The same priority runs but also assigns types 3
            // and 8 to 15. With no state it falls to 16 for a "U" PRFL_STATUS, 17 for an address,
            // 19 for O_PH_PUB_NM, and 18 when O_BLOCK_PH is 10 or more, else 99. The W flag keeps
            // type 2.
            type = 2
            when (who_whoState) {
                2 -> {
                    O_STATE_INFO = "4"
                }

                else -> {
                    if (my_spam != null && !my_spam.SEQ.isNullOrEmpty()) {
                        type = 3
                        O_STATE_INFO = "2" //"내가신고한번호"
                    } else if (total_spam_cnt >= 10 && o_spam_cnt == 0) {
                        type = 8
                        O_STATE_INFO = "1" //"신고많은번호"
                    } else if (o_spam_cnt >= 10 && total_spam_cnt == 0) {
                        type = 9
                        O_STATE_INFO = "3" //"안심이등록된전화번호"
                    } else if (total_spam_cnt >= 10 && total_spam_cnt >= o_spam_cnt) {
                        type = 10
                        O_STATE_INFO = "1" //"신고많은번호"
                    } else if (o_spam_cnt >= 10 && o_spam_cnt > total_spam_cnt) {
                        type = 11
                        O_STATE_INFO = "3" //"안심이등록된전화번호"
                    } else if (my_share != null && !my_share.SEQ.isNullOrEmpty()) {
                        type = 12
                        O_STATE_INFO = "6" //"내가등록한공유번호"
                    } else if ((O_SHARE_KEYWORD != null) && (!O_SHARE_KEYWORD!!.SEQ.isNullOrEmpty() || !O_SHARE_KEYWORD!!.SHARE_INFO.isNullOrEmpty())) {
                        type = 13
                        O_STATE_INFO = "5" //"공유번호"
                    } else if ((O_SCH_SHARE != null && !O_SCH_SHARE!!.isEmpty())) {
                        type = 14
                        O_STATE_INFO = "5" //"공유번호"
                    } else {
                        val spam_index = if (O_SPAM_IX.isNullOrEmpty()) 0 else O_SPAM_IX!!.toInt()
                        if (spam_index >= 6) {
                            type = 15
                            O_STATE_INFO = "7" //"스팸레벨높은번호"
                        } else if ("U" == PRFL_STATUS) {
                            type = 16
                        } else if (!O_ADDR_NM.isNullOrEmpty()) {
                            type = 17
                        } else if (!O_PH_PUB_NM.isNullOrEmpty()) {
                            type = 19
                        } else {
                            type = if (O_BLOCK_PH >= 10) 18 else 99
                        }
                    }
                }
            }

        }
        // initLineInfoText reads this next and handles 1, 4 and 5 specially.
        INFO_TYPE = type
    }

    // Maps states "1", "2", "3", "4" and "6" to recent-list labels. "0", "5", "7" and unknown
    // codes give an empty text.
    private fun initSubInfoText() {
        var subInfoText = ""

        var sspoState: String = ""
        if (O_STATE_INFO.isNullOrEmpty() == true) {
            sspoState = "0"
        } else sspoState = O_STATE_INFO!!

        subInfoText = when (sspoState) {
            "3" -> WhoWhoApp.getInstance2().getResources()
                .getString(R.string.recent_list_sub_info_safe)

            "1" -> WhoWhoApp.getInstance2().getResources()
                .getString(R.string.recent_list_sub_info_spam)

            "4" -> WhoWhoApp.getInstance2().getResources()
                .getString(R.string.recent_list_sub_info_my_safe)

            "2" -> WhoWhoApp.getInstance2().getResources()
                .getString(R.string.recent_list_sub_info_my_spam)

            "6" -> WhoWhoApp.getInstance2().getResources()
                .getString(R.string.recent_list_sub_info_my_share)

            else -> ""
        }
        SUB_INFO_TEXT = subInfoText
    }

    // Mutates state as a side effect. A PRE_FLAG other than "N" or "W" returns the state already
    // held, which is 0 on a fresh instance.
    fun getTempState(): Int {
        if ("N" == PRE_FLAG)
            this.state = 1
        else if ("W" == PRE_FLAG) this.state = 2

        return this.state
    }

    // The order matters: both text steps read O_STATE_INFO and INFO_TYPE from initLineInfoType, so
    // running them first would use stale or default values.
    fun initData() {
        initLineInfoType()
        initLineInfoText()
        initSubInfoText()
    }
}

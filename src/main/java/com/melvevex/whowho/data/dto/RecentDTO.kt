/*
 * Holds one recent-activity entry whose fields cover calls and SMS messages, plus three extra
 * flags (dateIndex, isWebWhite, isSelected). Its toString renders the entry as a JSON-style object
 * string.
 */
package com.melvevex.whowho.data.dto

data class RecentDTO (
    var _ID : Long = 0,
    var CALL_DURATION : Int = 0,
    var CALL_TYPE : Int = 0,
    var CONTACT_IDX : Int = 0,
    var CONTACT_TYPE_ID : String? = null,
    var LOG_TYPE : Int = 0,
    var DATE : Long = 0,
    var DATES : String? = null,
    var SMS_CC_COUNT : Int = 0,
    var SMS_CONTENT : String? = null,
    var SMS_DATA_PATH : String? = null,
    var SMS_TYPE : Int = 0,
    var USER_PH : String? = null,
    var USER_REAL_PH : String? = null,
    var USER_NM : String? = null,
    var M_CONTACT_IDX : Int = 0,
    var ROW_NUMBER: Int = 0,
    var dateIndex: String? = null,
    var isWebWhite: Boolean = false,
    var isSelected: Boolean = false) {

    /**
     * Every value is wrapped in double quotes, so numbers come out as text: an _ID of 5 gives
     * "_ID":"5". A null string field prints as "null" inside the quotes. The fields dateIndex,
     * isWebWhite and isSelected are not written.
     */
    override fun toString(): String {
        val dto = StringBuilder().apply {
            append("{")
            append("\"_ID\":\"").append(_ID).append("\"")
            append(", \"CALL_DURATION\":\"").append(CALL_DURATION).append("\"")
            append(", \"CALL_TYPE\":\"").append(CALL_TYPE).append("\"")
            append(", \"CONTACT_IDX\":\"").append(CONTACT_IDX).append("\"")
            append(", \"CONTACT_TYPE_ID\":\"").append(CONTACT_TYPE_ID).append("\"")
            append(", \"LOG_TYPE\":\"").append(LOG_TYPE).append("\"")
            append(", \"DATE\":\"").append(DATE).append("\"")
            append(", \"DATES\":\"").append(DATES).append("\"")
            append(", \"SMS_CC_COUNT\":\"").append(SMS_CC_COUNT).append("\"")
            // Double quotes in SMS_CONTENT are turned into single quotes so they cannot close the
            // quoted value early; no other field is escaped.
            append(", \"SMS_CONTENT\":\"").append(SMS_CONTENT?.replace("\"","'")).append("\"")
            // SMS_DATA_PATH is written unquoted, so its text goes in raw. When it is null, the
            // whole key is left out.
            if (SMS_DATA_PATH != null) {
                append(", \"SMS_DATA_PATH\":").append(SMS_DATA_PATH)
            }
            append(", \"SMS_TYPE\":\"").append(SMS_TYPE).append("\"")
            append(", \"USER_PH\":\"").append(USER_PH).append("\"")
            append(", \"USER_REAL_PH\":\"").append(USER_REAL_PH).append("\"")
            append(", \"USER_NM\":\"").append(USER_NM).append("\"")
            append(", \"M_CONTACT_IDX\":\"").append(M_CONTACT_IDX).append("\"")
            append(", \"ROW_NUMBER\":\"").append(ROW_NUMBER).append("\"")
            append("}")
        }.toString()

        return dto
    }
}

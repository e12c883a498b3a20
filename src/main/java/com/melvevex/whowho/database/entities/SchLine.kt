/*
 * Defines the Room row for table TBL_SCH_LINE, with at most one row per non-null O_SCH_PH value.
 * Each row holds plain text columns, numeric type flags, an update time and structured Spam,
 * Share, FirstDisplay, SchProfile and Fss values. A row can be built in three ways: through the
 * primary constructor, which Room uses; through a secondary constructor that leaves out _ID; or
 * from a JSONObject whose matching keys are copied into fields by reflection.
 * isSchLineInfoOutdated returns true on every path, so a caller that checks it treats each row as
 * outdated.
 */
package com.melvevex.whowho.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.data.callui.FirstDisplay
import com.melvevex.whowho.data.callui.Fss
import com.melvevex.whowho.data.callui.SchProfile
import com.melvevex.whowho.data.callui.Share
import com.melvevex.whowho.data.callui.Spam

import java.lang.reflect.Field

import org.json.JSONException
import org.json.JSONObject

/**
 * The unique index rejects a second row with the same O_SCH_PH. SQLite unique indexes still allow
 * several rows whose O_SCH_PH is NULL.
 */
@Entity(
    tableName = "TBL_SCH_LINE"
    , indices = [Index(value = ["O_SCH_PH"], unique = true)]
)
/**
 * Every parameter has a default, so this() is valid and the JSON constructor relies on it. _ID
 * left null makes Room assign a new key on insert. Columns typed Spam, List<Share>, FirstDisplay,
 * SchProfile or Fss can be stored only through registered Room type converters.
 */
data class SchLine (
     @PrimaryKey(autoGenerate = true)
     val _ID: Int? = null
    ,@ColumnInfo(name = "O_SCH_PH") val O_SCH_PH: String? = ""
    ,@ColumnInfo(name = "O_PUB_NM") val O_PUB_NM: String? = ""
    ,@ColumnInfo(name = "O_REAL_NM") val O_REAL_NM: String? = ""
    ,@ColumnInfo(name = "O_ADDR_NM") val O_ADDR_NM: String? = ""
    ,@ColumnInfo(name = "O_BUSI_NM") val O_BUSI_NM: String? = ""
    ,@ColumnInfo(name = "O_MNG_MSG") val O_MNG_MSG: String? = ""
    ,@ColumnInfo(name = "O_PH_PUB_NM") val O_PH_PUB_NM: String? = ""
    ,@ColumnInfo(name = "O_SCH_SPAM") var O_SCH_SPAM: Spam? = null
    ,@ColumnInfo(name = "O_MY_SPAM") var O_MY_SPAM: Spam.Values? = null
    ,@ColumnInfo(name = "O_SCH_SHARE") var O_SCH_SHARE: List<Share>? = null
    ,@ColumnInfo(name = "O_SHARE_KEYWORD") val O_SHARE_KEYWORD: Share? = null
    ,@ColumnInfo(name = "O_MY_SHARE") var O_MY_SHARE: Share? = null
    ,@ColumnInfo(name = "O_PRFL") val O_PRFL: String? = ""
    ,@ColumnInfo(name = "O_FULL_ADDRESS") val O_FULL_ADDRESS: String? = ""
    ,@ColumnInfo(name = "O_SAFE_PH") val O_SAFE_PH: String? = ""
    ,@ColumnInfo(name = "O_BLOCK_PH") val O_BLOCK_PH: String? = ""
    ,@ColumnInfo(name = "O_FRIEND_SPAM_CNT") val O_FRIEND_SPAM_CNT: String? = ""
    ,@ColumnInfo(name = "UPDATE_DATE") val UPDATE_DATE: Long? = 0L
    ,@ColumnInfo(name = "O_SUB_INFO") val O_SUB_INFO: String? = ""  //서브정보
    ,@ColumnInfo(name = "O_STATE_INFO") val O_STATE_INFO: String? = "" //상태정보
    ,@ColumnInfo(name = "IMG_URL") val IMG_URL: String? = ""  // 이미지 정보
    ,@ColumnInfo(name = "O_LOGO_URL") val O_LOGO_URL: String? = ""  // 로고 정보
    ,@ColumnInfo(name = "SUB_INFO_TEXT") val SUB_INFO_TEXT: String? = ""
    ,@ColumnInfo(name = "WHOWHO_INFO") val WHOWHO_INFO: String? = ""
    ,@ColumnInfo(name = "reportType") var reportType:Int? = 0
    ,@ColumnInfo(name = "lineType") var lineType: Int? =  0
    ,@ColumnInfo(name = "INFO_TYPE") var INFO_TYPE: Int? = 0
    ,@ColumnInfo(name = "O_NB_INFO") val O_NB_INFO: String? = ""
    ,@ColumnInfo(name = "O_NB_STATE") val O_NB_STATE: String? = ""
    ,@ColumnInfo(name = "O_FIRST_DISPLAY") var O_FIRST_DISPLAY: FirstDisplay? = null
    ,@ColumnInfo(name = "O_USER_INFO_PRFL") var O_USER_INFO_PRFL: SchProfile?= null
    ,@ColumnInfo(name = "fss") var fss: Fss? = null
    ,@ColumnInfo(name = "dgc_info") val dgc_info: String? = ""
    ,@ColumnInfo(name = "O_NOTIFICATION") val O_NOTIFICATION: String? = ""
)

{
    // @Ignore keeps this out of the table. It is still a declared field, so the JSON constructor
    // fills it when the response has an O_WHITE_PH key.
    @Ignore
    var O_WHITE_PH: String? = null

    // Without _ID; reportType and lineType keep their defaults
    constructor(
         O_SCH_PH: String?
        ,O_PUB_NM: String?
        ,O_REAL_NM: String?
        ,O_ADDR_NM: String?
        ,O_BUSI_NM: String?
        ,O_MNG_MSG: String?
        ,O_PH_PUB_NM: String?
        ,O_SCH_SPAM: Spam?
        ,O_MY_SPAM: Spam.Values?
        ,O_SCH_SHARE: List<Share>?
        ,O_SHARE_KEYWORD: Share?
        ,O_MY_SHARE: Share?
        ,O_PRFL: String?
        ,O_FULL_ADDRESS: String?
        ,O_SAFE_PH: String?
        ,O_BLOCK_PH: String?
        ,O_FRIEND_SPAM_CNT: String?
        ,UPDATE_DATE: Long?
        ,SUB_INFO_TEXT: String?
        ,O_STATE_INFO: String?
        ,IMG_URL: String?
        ,O_LOGO_URL: String?
        ,O_SUB_INFO: String?
        ,WHOWHO_INFO: String?
        ,INFO_TYPE: Int?
        ,O_NB_INFO: String?
        ,O_NB_STATE: String?
        ,O_FIRST_DISPLAY: FirstDisplay?
        ,O_USER_INFO_PRFL: SchProfile?
        ,fss: Fss?
        ,dgc_info: String?
        ,O_NOTIFICATION: String?
    ) : this(
         _ID = null
        ,O_SCH_PH = O_SCH_PH
        ,O_PUB_NM = O_PUB_NM
        ,O_REAL_NM = O_REAL_NM
        ,O_ADDR_NM = O_ADDR_NM
        ,O_BUSI_NM = O_BUSI_NM
        ,O_MNG_MSG = O_MNG_MSG
        ,O_PH_PUB_NM = O_PH_PUB_NM
        ,O_SCH_SPAM = O_SCH_SPAM
        ,O_MY_SPAM = O_MY_SPAM
        ,O_SCH_SHARE = O_SCH_SHARE
        ,O_SHARE_KEYWORD = O_SHARE_KEYWORD
        ,O_MY_SHARE = O_MY_SHARE
        ,O_PRFL = O_PRFL
        ,O_FULL_ADDRESS = O_FULL_ADDRESS
        ,O_SAFE_PH = O_SAFE_PH
        ,O_BLOCK_PH = O_BLOCK_PH
        ,O_FRIEND_SPAM_CNT = O_FRIEND_SPAM_CNT
        ,UPDATE_DATE = UPDATE_DATE
        ,O_SUB_INFO = O_SUB_INFO
        ,O_STATE_INFO = O_STATE_INFO
        ,IMG_URL = IMG_URL
        ,O_LOGO_URL = O_LOGO_URL
        ,SUB_INFO_TEXT = SUB_INFO_TEXT
        ,WHOWHO_INFO = WHOWHO_INFO
        ,INFO_TYPE = INFO_TYPE
        ,O_NB_INFO = O_NB_INFO
        ,O_NB_STATE = O_NB_STATE
        ,O_FIRST_DISPLAY = O_FIRST_DISPLAY
        ,O_USER_INFO_PRFL = O_USER_INFO_PRFL
        ,fss = fss
        ,dgc_info = dgc_info
        ,O_NOTIFICATION = O_NOTIFICATION
    )

    fun isSchLineInfoOutdated(): Boolean
    {
        try{
            // A missing update date ends the check at once with true.
            val dateOfLastUpdate = UPDATE_DATE ?: return true
            val EXPIRY_PERIOD =  System.currentTimeMillis()

            // Always treated as outdated, whatever the stored date
            return true
        }
        catch (t: Throwable) {
            // Any exception during the check also gives true.
            return true
        }
    }

    // Starts from all defaults, then overwrites each field whose exact name is a key in
    // responseData. A key with no matching field is ignored. A field with no matching key keeps
    // its default. A value that cannot be coerced, such as text under an Integer field, throws
    // JSONException out of the constructor.
    @Throws(IllegalAccessException::class, JSONException::class)
    constructor(responseData: JSONObject): this() {
        // declaredFields covers only fields declared in SchLine, including backing fields of val
        // properties and the @Ignore field. Reflection can write to val fields once they are made
        // accessible.
        val fields: Array<Field> = SchLine::class.java.declaredFields
        for (field in fields) {
            // Simple type names decide the branch. For example, Int? compiles to
            // java.lang.Integer, so its name is "Integer", and Long? gives "Long".
            val type = field.type.simpleName
            if (!field.isAccessible) {
                field.isAccessible = true
            }

            // Matching is by exact field name, so a key must equal the Kotlin property name, such
            // as "O_SCH_PH".
            if(responseData.has(field.name)) {
                // getString coerces numbers and booleans to text, so a numeric JSON value still
                // fills a String field.
                if (type.equals("String", true)) {
                    field.set(this, responseData.getString(field.name))
                }
                else if (type.equals("int", true) || type.equals("Integer", true)) {
                    field[this] =  responseData.getInt(field.name)
                }
                else if (type.equals("long", true)) {
                    field.set(this, responseData.getLong(field.name))
                }
                else if (type.equals("double", true)) {
                    field.setDouble(this,responseData.getDouble(field.name))
                }
                else if (type.equals("boolean", true)) {
                    field.setBoolean(this,responseData.getBoolean(field.name))
                }
                else {
                    // Structured fields are matched by name. getString turns a nested JSON object
                    // or array into its JSON text, which Gson then parses. A field with any other
                    // type and no branch here, such as O_SHARE_KEYWORD, keeps its default.
                    when {
                        field.name.equals("O_USER_INFO_PRFL", true) -> {
                            O_USER_INFO_PRFL = Gson().fromJson(responseData.getString(field.name), SchProfile::class.java)
                        }
                        field.name.equals("O_MY_SHARE", true) -> {
                            O_MY_SHARE = Gson().fromJson(responseData.getString(field.name), Share::class.java)
                        }
                        field.name.equals("O_SCH_SHARE", true) -> {
                            // The anonymous TypeToken keeps the List<Share> element type, so Gson
                            // builds Share objects instead of generic maps.
                            O_SCH_SHARE = Gson().fromJson(responseData.getString(field.name), object : TypeToken<List<Share>>() {}.type)
                        }
                        field.name.equals("O_SCH_SPAM", true) -> {
                            O_SCH_SPAM = Gson().fromJson(responseData.getString(field.name), Spam::class.java)
                        }
                        field.name.equals("O_MY_SPAM", true) -> {
                            // Spam.Values is parsed on its own here, unlike O_SCH_SPAM, which is
                            // parsed as a whole Spam.
                            O_MY_SPAM = Gson().fromJson(responseData.getString(field.name), Spam.Values::class.java)
                        }
                        field.name.equals("fss", true) -> {
                            fss = Gson().fromJson(responseData.getString(field.name), Fss::class.java)
                        }
                        field.name.equals("O_FIRST_DISPLAY", true) -> {
                            O_FIRST_DISPLAY = Gson().fromJson(responseData.getString(field.name), FirstDisplay::class.java)
                        }
                    }
                }
            }
        }
    }
}

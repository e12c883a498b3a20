/*
 * Moves the smishing library's table data between storage and callers. The migrationRead functions
 * parse JSON arrays kept as strings in SharedPreferences into table objects, ignoring unknown
 * fields. The read functions fetch current rows through AppDatabase's DAO and block the caller
 * until they arrive. The write functions start a background coroutine and return at once, so a
 * read made right after a write can still see the old rows. Version info skips the DAO and is kept
 * as a Gson JSON string under its own preferences key, and every step logs its data pretty-printed
 * through W2SDebug.
 */
package com.vp.whowho.smishing.library.database

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.vp.whowho.smishing.library.database.tables.base.TableVersionInfo
import com.vp.whowho.smishing.library.database.tables.base.grade.TableDangerGrade
import com.vp.whowho.smishing.library.database.tables.base.regex.TableBlackKeyword
import com.vp.whowho.smishing.library.database.tables.base.regex.TableLinkUrl
import com.vp.whowho.smishing.library.database.tables.base.regex.TablePhoneNumber
import com.vp.whowho.smishing.library.database.tables.collect.TableCollectedUrl
import com.vp.whowho.smishing.library.database.tables.result.TableRecentInfo
import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import com.vp.whowho.smishing.library.util.W2SDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object W2SDataBase {

    /**
     * Shared by the four replace-all writers (black keyword, danger grade, link url, phone
     * number), so each delete-then-insert pair runs to the end before another starts. Without it,
     * two overlapping writes could interleave and leave duplicate rows from both arrays. Because a
     * single lock covers all four tables, writes to different tables also wait for each other.
     * writeCollectedUrl and writeResultInfo do not take it.
     */
    private val tableWriteLock = Mutex()

    /** DB 테이블 데이터 Read : 이전 버전 데이터 읽기 **/
    @Throws(IOException::class)
    fun migrationReadBlackKeyword(context: Context): Array<TableBlackKeyword> {
        // Declared as var because each += builds a new array one element longer and assigns it
        // back, so the result keeps the JSON order.
        var array = arrayOf<TableBlackKeyword>()

        val prefs: SharedPreferences = AppDatabase.getBasePrefs(context)
        // The legacy keyword list lives in the base preferences, the same store that also holds
        // the link URL and phone number keys.
        val json: String? = prefs.getString("W2SBlackKeyword", null)
        // A missing key means there is nothing to migrate, so an empty array comes back and only
        // the bare tag is logged.
        if (json == null) {
            W2SDebug.INSTANCE.print("[migrationReadBlackKeyword]")
            return array
        }

        // On Android, toByteArray encodes as UTF-8 and InputStreamReader without a charset decodes
        // as UTF-8, so non-ASCII keywords survive the round trip.
        val inputStream: InputStream = ByteArrayInputStream(json.toByteArray())
        val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))

        // Expects a top-level array of objects. Malformed JSON throws an IOException, while a
        // value of the wrong shape, such as an object where the array should be, makes JsonReader
        // throw IllegalStateException instead.
        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            val item = TableBlackKeyword()

            while (reader.hasNext()) {
                // Names are matched exactly, and any field missing from an object keeps the
                // default set by TableBlackKeyword(). A JSON null where a string is expected makes
                // nextString throw.
                when (reader.nextName()) {
                    "id" -> item.id = reader.nextInt()
                    "regEx" -> item.regEx = reader.nextString()
                    "keywordName" -> item.keywordName = reader.nextString()
                    else -> {
                        // Unknown fields have to be consumed, or the next nextName call would land
                        // on a value rather than a name and throw.
                        reader.skipValue()
                    }
                }
            }

            array += item
            reader.endObject()
        }
        reader.endArray()
        // Closing is reached only on a successful parse, but the source is an in-memory byte
        // stream.
        reader.close()

        // The log shows the parsed objects, not the raw string, so any field dropped by the skip
        // branch will not appear in it.
        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[migrationReadBlackKeyword]\n${gson.toJson(array)}")
        return array
    }

    @Throws(IOException::class)
    fun migrationReadCollectedUrl(context: Context): Array<TableCollectedUrl> {
        var array = arrayOf<TableCollectedUrl>()

        // Collected URLs have their own preferences file, unlike the base tables.
        val prefs: SharedPreferences = AppDatabase.getCollectedUrlPrefs(context)
        val json: String? = prefs.getString("W2SCollectedUrl", null)
        if (json == null) {
            W2SDebug.INSTANCE.print("[migrationReadCollectedUrl]")
            return array
        }

        val inputStream: InputStream = ByteArrayInputStream(json.toByteArray())
        val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))

        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            val item = TableCollectedUrl()

            // Each object carries only a URL and its res string; there is no id field to read.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "linkUrl" -> item.linkUrl = reader.nextString()
                    "res" -> item.res = reader.nextString()
                    else -> {
                        reader.skipValue()
                    }
                }
            }

            array += item
            reader.endObject()
        }
        reader.endArray()
        reader.close()

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[migrationReadCollectedUrl]\n${gson.toJson(array)}")
        return array
    }

    @Throws(IOException::class)
    fun migrationReadDangerGrade(context: Context): Array<TableDangerGrade> {
        var array = arrayOf<TableDangerGrade>()

        // Danger grades use their own preferences file under the key "W2SDangerGrade".
        val prefs: SharedPreferences = AppDatabase.getDangerGradePrefs(context)
        val json: String? = prefs.getString("W2SDangerGrade", null)
        if (json == null) {
            W2SDebug.INSTANCE.print("[migrationReadDangerGrade]")
            return array
        }

        val inputStream: InputStream = ByteArrayInputStream(json.toByteArray())
        val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))

        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            val item = TableDangerGrade()

            while (reader.hasNext()) {
                // id is read as an int, while both grade fields are read as strings.
                when (reader.nextName()) {
                    "id" -> item.id = reader.nextInt()
                    "dangerGradeItem" -> item.dangerGradeItem = reader.nextString()
                    "dangerGrade" -> item.dangerGrade = reader.nextString()
                    else -> {
                        reader.skipValue()
                    }
                }
            }

            array += item
            reader.endObject()
        }
        reader.endArray()
        reader.close()

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[migrationReadDangerGrade]\n${gson.toJson(array)}")
        return array
    }

    @Throws(IOException::class)
    fun migrationReadLinkUrl(context: Context): Array<TableLinkUrl> {
        var array = arrayOf<TableLinkUrl>()

        val prefs: SharedPreferences = AppDatabase.getBasePrefs(context)
        // The stored key is "W2SUrlLink", a different word order from the function and table
        // names, so it must match the older writer exactly.
        val json: String? = prefs.getString("W2SUrlLink", null)
        if (json == null) {
            W2SDebug.INSTANCE.print("[migrationReadLinkUrl]")
            return array
        }

        val inputStream: InputStream = ByteArrayInputStream(json.toByteArray())
        val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))

        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            val item = TableLinkUrl()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> item.id = reader.nextInt()
                    "regEx" -> item.regEx = reader.nextString()
                    else -> {
                        reader.skipValue()
                    }
                }
            }

            array += item
            reader.endObject()
        }
        reader.endArray()
        reader.close()

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[migrationReadLinkUrl]\n${gson.toJson(array)}")
        return array
    }

    @Throws(IOException::class)
    fun migrationReadPhoneNumber(context: Context): Array<TablePhoneNumber> {
        var array = arrayOf<TablePhoneNumber>()

        val prefs: SharedPreferences = AppDatabase.getBasePrefs(context)
        // Same shape as the link URL reader: an id plus a regEx string for each object.
        val json: String? = prefs.getString("W2SPhoneNumber", null)
        if (json == null) {
            W2SDebug.INSTANCE.print("[migrationReadPhoneNumber]")
            return array
        }

        val inputStream: InputStream = ByteArrayInputStream(json.toByteArray())
        val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))

        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            val item = TablePhoneNumber()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> item.id = reader.nextInt()
                    "regEx" -> item.regEx = reader.nextString()
                    else -> {
                        reader.skipValue()
                    }
                }
            }

            array += item
            reader.endObject()
        }
        reader.endArray()
        reader.close()

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[migrationReadPhoneNumber]\n${gson.toJson(array)}")
        return array
    }

    @Throws(IOException::class)
    fun migrationReadRecentInfo(context: Context): Array<TableRecentInfo> {
        var array = arrayOf<TableRecentInfo>()

        val prefs: SharedPreferences = AppDatabase.getResultPrefs(context)
        // Recent results share the result preferences file with the W2SResultInfo keys.
        val json: String? = prefs.getString("W2SRecentResult", null)
        if (json == null) {
            W2SDebug.INSTANCE.print("[migrationReadRecentInfo]")
            return array
        }

        val inputStream: InputStream = ByteArrayInputStream(json.toByteArray())
        val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))

        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            val item = TableRecentInfo()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "appMessageId" -> item.appMessageId = reader.nextString()
                    "sender" -> item.sender = reader.nextString()
                    else -> {
                        reader.skipValue()
                    }
                }
            }

            array += item
            reader.endObject()
        }
        reader.endArray()
        reader.close()

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[migrationReadRecentInfo]\n${gson.toJson(array)}")
        return array
    }

    @Throws(IOException::class)
    fun migrationReadResultInfo(context: Context, jsonArrayName: String): Array<TableResultInfo> {
        var array = arrayOf<TableResultInfo>()

        val prefs: SharedPreferences = AppDatabase.getResultPrefs(context)
        // The key is the fixed prefix with the caller's name appended. For example, jsonArrayName
        // "Sms" reads the key "W2SResultInfoSms", so each name chooses a separate stored list.
        val json: String? = prefs.getString("W2SResultInfo$jsonArrayName", null)
        if (json == null) {
            W2SDebug.INSTANCE.print("[migrationReadResultInfo]")
            return array
        }

        val inputStream: InputStream = ByteArrayInputStream(json.toByteArray())
        val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))

        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            val item = TableResultInfo()

            while (reader.hasNext()) {
                val jsonTag: String? = reader.nextName()
                if (jsonTag != null) {
                    when (jsonTag) {
                        "appMessageId" -> item.appMessageId = reader.nextString()
                        "isExecutedPatternDetection" -> item.isExecutedPatternDetection = reader.nextBoolean()
                        "snsSender" -> item.snsSender = reader.nextString()
                        "isRetryRequired" -> item.isRetryRequired = reader.nextBoolean()
                        "generateTime" -> item.generateTime = reader.nextLong()
                        "messageGrade" -> item.messageGrade = reader.nextString()
                        "remainCollectedUrlCount" -> item.remainCollectedUrlCount = reader.nextInt()
                        "keywordCategoryList" -> {
                            // Category strings are added in order onto the list that the fresh
                            // TableResultInfo starts with.
                            reader.beginArray()
                            while (reader.hasNext()) {
                                item.keywordCategoryList += reader.nextString()
                            }
                            reader.endArray()
                        }
                        "keyword" -> {
                            // The keyword array holds ints, read with nextInt, not the keyword
                            // strings themselves.
                            reader.beginArray()
                            while (reader.hasNext()) {
                                item.keyword += reader.nextInt()
                            }
                            reader.endArray()
                        }
                        "collectedUrl" -> {
                            // Nested URL objects are parsed the same way as
                            // migrationReadCollectedUrl, and each one is added to this result's
                            // own collectedUrl.
                            reader.beginArray()
                            while (reader.hasNext()) {
                                reader.beginObject()
                                var info = TableCollectedUrl()
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        "linkUrl" -> info.linkUrl = reader.nextString()
                                        "res" -> info.res = reader.nextString()
                                        else -> {
                                            reader.skipValue()
                                        }
                                    }
                                }
                                item.collectedUrl += info
                                reader.endObject()
                            }
                            reader.endArray()
                        }
                        "phoneNumberList" -> {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                reader.beginObject()
                                // A fresh PhoneNumberInfo is made for each array element, so
                                // fields from one number never carry over into the next.
                                var info = TableResultInfo.PhoneNumberInfo()
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        "data" -> info.data = reader.nextString()
                                        "info" -> info.info = reader.nextString()
                                        "spamLevel" -> info.spamLevel = reader.nextString()
                                        "dislikeCnt" -> info.dislikeCnt = reader.nextInt()
                                        "likeCnt" -> info.likeCnt = reader.nextInt()
                                        "internationalFlag" -> info.internationalFlag = reader.nextString()
                                        else -> {
                                            reader.skipValue()
                                        }
                                    }
                                }
                                item.phoneNumberList += info
                                reader.endObject()
                            }
                            reader.endArray()
                        }
                        "appMessageInfo" -> {
                            // appMessageInfo is a single object, not an array. It replaces
                            // whatever default the item had, and only the listed fields are
                            // copied.
                            reader.beginObject()
                            var info = W2SAppMessageInfo()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "senderName" -> info.senderName = reader.nextString()
                                    "data" -> info.data = reader.nextString()
                                    "info" -> info.info = reader.nextString()
                                    "inTime" -> info.inTime = reader.nextString()
                                    "spamLevel" -> info.spamLevel = reader.nextString()
                                    "dislikeCnt" -> info.dislikeCnt = reader.nextInt()
                                    "likeCnt" -> info.likeCnt = reader.nextInt()
                                    "grade" -> info.grade = reader.nextString()
                                    "internationalFlag" -> info.internationalFlag = reader.nextString()
                                    "packageName" -> info.packageName = reader.nextString()
                                    "messageContents" -> info.messageContents = reader.nextString()
                                    else -> {
                                        reader.skipValue()
                                    }
                                }
                            }
                            item.appMessageInfo = info
                            reader.endObject()
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                else {
                    // Skips the value when no tag was read, keeping the reader in step with the
                    // stream.
                    reader.skipValue()
                }
            }

            array += item
            reader.endObject()
        }
        reader.endArray()
        reader.close()

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[migrationReadResultInfo]\n${gson.toJson(array)}")
        return array
    }

    /** DB 테이블 데이터 Read **/
    fun readBlackKeyword(context: Context): Array<TableBlackKeyword> {
        // runBlocking holds the calling thread until the suspend DAO query returns, so calling
        // this on the main thread stalls it for the length of the query.
        val array = runBlocking {
            AppDatabase.getInstance(context).dao().getBlackKeywords().toTypedArray()
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[readBlackKeyword]\n${gson.toJson(array)}")
        return array
    }

    fun readCollectedUrl(context: Context): Array<TableCollectedUrl> {
        val array = runBlocking {
            // Returns every stored collected URL, including rows added by repeated
            // writeCollectedUrl calls.
            AppDatabase.getInstance(context).dao().getCollectedUrls().toTypedArray()
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[readCollectedUrl]\n${gson.toJson(array)}")
        return array
    }

    fun readDangerGrade(context: Context): Array<TableDangerGrade> {
        val array = runBlocking {
            // Reflects the last replace-all write only after its background coroutine has
            // finished.
            AppDatabase.getInstance(context).dao().getDangerGrades().toTypedArray()
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[readDangerGrade]\n${gson.toJson(array)}")
        return array
    }

    fun readLinkUrl(context: Context): Array<TableLinkUrl> {
        val array = runBlocking {
            AppDatabase.getInstance(context).dao().getLinkUrls().toTypedArray()
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[readLinkUrl]\n${gson.toJson(array)}")
        return array
    }

    fun readPhoneNumber(context: Context): Array<TablePhoneNumber> {
        val array = runBlocking {
            AppDatabase.getInstance(context).dao().getPhoneNumbers().toTypedArray()
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[readPhoneNumber]\n${gson.toJson(array)}")
        return array
    }

    fun readResultInfo(context: Context): Array<TableResultInfo> {
        // Returns every stored result, which writeResultInfo trims after each insert.
        val array = runBlocking {
            AppDatabase.getInstance(context).dao().getResultInfos().toTypedArray()
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[readResultInfo]\n${gson.toJson(array)}")
        return array
    }

    fun readResultInfoByAppMessageId(context: Context, appMessageId: String): Array<TableResultInfo> {
        val array = runBlocking {
            // Only rows whose appMessageId matches are returned; no match gives an empty array.
            AppDatabase.getInstance(context).dao().getResultInfosByAppMessageId(appMessageId).toTypedArray()
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[readResultInfoByAppMessageId]\n${gson.toJson(array)}")
        return array
    }

    fun readVersionInfo(context: Context): TableVersionInfo {
        // 최근 버전 정보 읽기
        val prefs: SharedPreferences = AppDatabase.getVersionPrefs(context)
        val json: String? = prefs.getString("W2SVersionInfo", null)
        if (json != null) {
            // Gson fills a TableVersionInfo from the stored string. The !! below turns a null
            // parse result into a NullPointerException rather than returning the default.
            val info: TableVersionInfo? = Gson().fromJson(json, TableVersionInfo::class.java)

            val gson = GsonBuilder().setPrettyPrinting().create()
            W2SDebug.INSTANCE.print("[readVersionInfo]\n${gson.toJson(info)}")
            return info!!
        }
        // 최신 버전 정보 없음 - 최초 실행
        else {
            // Returned without being saved, so every call falls through to this default until
            // writeVersionInfo stores real values.
            return TableVersionInfo("0.0.0", 0L, 0, 0, 0)
        }
    }

    /** DB 테이블 데이터 Write **/
    fun writeBlackKeyword(context: Context, array: Array<TableBlackKeyword>?) {
        // A null array does nothing: no database work and no log. An empty array, by contrast,
        // clears the table.
        if (array == null)
            return

        // A new scope is created for every call and never cancelled. The function returns before
        // the rows are written, and the log below runs at once and shows the data meant to be
        // stored.
        CoroutineScope(Dispatchers.IO).launch {
            tableWriteLock.withLock {
                AppDatabase.getInstance(context).let {
                    // Deleting first makes this a full replacement: rows absent from the new array
                    // are gone afterwards.
                    it.dao().deleteAllBlackKeywords()
                    it.dao().insertBlackKeywords(array.toList())
                }
            }
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[writeBlackKeyword]\n${gson.toJson(array)}")
    }

    fun writeCollectedUrl(context: Context, array: Array<TableCollectedUrl>?) {
        if (array == null)
            return

        // Runs without tableWriteLock and with no delete step, so existing URLs stay and each call
        // adds more rows.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getInstance(context).let {
                it.dao().insertCollectedUrls(array.toList())
            }
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[writeCollectedUrl]\n${gson.toJson(array)}")
    }

    fun writeDangerGrade(context: Context, array: Array<TableDangerGrade>?) {
        if (array == null)
            return

        // Follows the same replace-all pattern under the shared lock as writeBlackKeyword.
        CoroutineScope(Dispatchers.IO).launch {
            tableWriteLock.withLock {
                AppDatabase.getInstance(context).let {
                    it.dao().deleteAllDangerGrades()
                    it.dao().insertDangerGrades(array.toList())
                }
            }
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[writeDangerGrade]\n${gson.toJson(array)}")
    }

    fun writeLinkUrl(context: Context, array: Array<TableLinkUrl>?) {
        if (array == null)
            return

        // Replaces the link URL rows under the shared lock, so it cannot interleave with a
        // concurrent writer.
        CoroutineScope(Dispatchers.IO).launch {
            tableWriteLock.withLock {
                AppDatabase.getInstance(context).let {
                    it.dao().deleteAllLinkUrls()
                    it.dao().insertLinkUrls(array.toList())
                }
            }
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[writeLinkUrl]\n${gson.toJson(array)}")
    }

    fun writePhoneNumber(context: Context, array: Array<TablePhoneNumber>?) {
        if (array == null)
            return

        // Replaces the phone number rows under the shared lock, following the same pattern as the
        // other three replace-all writers.
        CoroutineScope(Dispatchers.IO).launch {
            tableWriteLock.withLock {
                AppDatabase.getInstance(context).let {
                    it.dao().deleteAllPhoneNumbers()
                    it.dao().insertPhoneNumbers(array.toList())
                }
            }
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[writePhoneNumber]\n${gson.toJson(array)}")
    }

    fun writeResultInfo(context: Context, array: Array<TableResultInfo>?) {
        if (array == null)
            return

        // Unlocked: inserting before trimming makes the new rows count toward the limit. For
        // example, 18 stored plus 5 new gives 23 rows, trimmed to 20.
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getInstance(context).let {
                it.dao().insertResultInfos(array.toList())
                // keep only the most recent 20 results
                it.dao().deleteOldResultInfos(20)
            }
        }

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[writeResultInfo]\n${gson.toJson(array)}")
    }

    fun writeVersionInfo(context: Context, info: TableVersionInfo) {
        // 패키지 버전 정보 쓰기
        val prefs : SharedPreferences = AppDatabase.getVersionPrefs(context)
        val editor : SharedPreferences.Editor = prefs.edit()
        editor.putString("W2SVersionInfo", Gson().toJson(info))
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // readVersionInfo in the same process sees the new value straight away.
        editor.apply()

        val gson = GsonBuilder().setPrettyPrinting().create()
        W2SDebug.INSTANCE.print("[writeVersionInfo]\n${gson.toJson(info)}")
    }
}

/*
 * Reads the device's blocked numbers, contact groups, contacts and SMS, MMS and RCS chat rows
 * through the ContentResolver, and returns most results as cold Flows, most of them moved onto the
 * injected I/O dispatcher. Query methods can register a caller's ContentObserver on the URI they
 * read. The observer is recorded in a per-kind map keyed by its hashCode, so a repeated call
 * doesn't register it twice, and clearContentObserver unregisters it and drops it from every map.
 * The MMS and RCS readers put each thread id's phone number into MessageNumberCache as rows are
 * read, and the contact reader puts each contact into ContactCache under its normalized number.
 * Contact, group and blocked-number rows are turned into objects by converting the cursor to JSON
 * for Gson, while MMS and RCS rows are built column by column, with MMS text and images pulled
 * from separate part rows.
 */
package com.melvevex.whowho.db

import com.melvevex.whowho.data.vo.SmsData
import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.os.Build
import android.provider.BlockedNumberContract
import android.provider.ContactsContract
import android.provider.Telephony

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.melvevex.whowho.common.CallLog
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.ContactGroup
import com.melvevex.whowho.data.vo.MmsData
import com.melvevex.whowho.data.vo.RcsData
import com.melvevex.whowho.extension.getMyPhoneNumber
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.util.calllog.MessageNumberCache

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import one.adconnection.sdk.internal.ContactCache
import one.adconnection.sdk.internal.cursorToJsonArray

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every Flow below is cold: no query runs and no observer is registered until it is collected, and
 * each collection repeats the queries.
 */
class CallLogResolver(
    val context: Context,
    private val messageNumberCache: MessageNumberCache,
    private val contactCache: ContactCache,
    private val ioDispatcher: CoroutineDispatcher,
) {

    val contentResolver: ContentResolver by lazy { context.contentResolver }
    /**
     * Each registry maps an observer's hashCode to the observer; a lookup made for a null observer
     * uses key 0.
     */
    val callObserverHashMap = HashMap<Int, ContentObserver>()
    val contentObserverHashMap = HashMap<Int, ContentObserver>()
    val smsObserverHashMap = HashMap<Int, ContentObserver>()
    val mmsObserverHashMap = HashMap<Int, ContentObserver>()
    val rcsObserverHashMap = HashMap<Int, ContentObserver>()
    val blockObserverHashMap = HashMap<Int, ContentObserver>()

    private fun getMessageText(id: String): String {
        val partURI = "content://mms/part/$id".toUri()
        val sb = StringBuilder()
        runCatching {
            contentResolver.openInputStream(partURI)?.use { `is` ->
                val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
                var it = reader.readLine()
                while (it != null) {
                    sb.append(it)
                    it = reader.readLine()
                }
            }
        }.onFailure {
            logInfo(it.message.orEmpty(), "getMessageText Failed")
        }
        return sb.toString()
    }

    /**
     * Finds where a text part's body lives: with a non-empty _id and a non-null _data path, the
     * body is in a file read by getMessageText; otherwise it is inline in the text column, with
     * null read as "".
     */
    private fun getMmsBody(partCursor: Cursor): String {
        val partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"))
        val data = partCursor.getString(partCursor.getColumnIndexOrThrow("_data"))

        return if (!partId.isNullOrEmpty() && data != null) {
            getMessageText(partId)
        } else {
            partCursor.getString(partCursor.getColumnIndexOrThrow("text")).orEmpty()
        }
    }

    /**
     * Finds the other party of MMS id from its addr rows. The first non-null address is always
     * taken, and each later one replaces it unless, with dashes removed, it equals
     * getMyPhoneNumber(). For "010-1" then the own number the result is "0101"; for the own number
     * then "0102" it is "0102". With no rows the result is "".
     */
    private fun getPhoneNumber(id: String): String {
        var phone = ""
        val selection = "msg_id=$id"
        val uriString = "content://mms/$id/addr"
        val cursor = contentResolver.query(uriString.toUri(), null, selection, null, null)

        if (cursor != null && cursor.moveToFirst()) {
            do {
                val number: String? = cursor.getString(cursor.getColumnIndexOrThrow("address"))
                if (number != null) {
                    if(phone.isEmpty() || number.replace("-", "") != context.getMyPhoneNumber()) {
                        phone = number.replace("-", "")
                    }
                }
            } while (cursor.moveToNext())
        }

        // Closed here rather than in the loop, so a cursor with no rows is closed too.
        cursor?.close()
        return phone
    }

    /**
     * Flattens an RCS rich-card layout into text depth first: TextView text is appended, nested
     * LinearLayouts recurse, and other widgets are skipped. In a vertical layout each taken child
     * is followed by "\n", so TextViews "A" and "B" give "A\nB\n"; a horizontal one gives "AB". A
     * missing orientation, children or text key throws JSONException, which getRcsBody catches.
     */
    private fun parseLinearLayout(layout: JSONObject): String {
        val sb = StringBuilder()
        // Check the orientation of the LinearLayout
        val orientation = layout.getString("orientation")
        val isVertical = (orientation == "vertical")

        val children:JSONArray = layout.getJSONArray("children")
        for (i in 0 until children.length()) {
            val child = children.getJSONObject(i)
            val widgetType = child.getString("widget")

            when (widgetType) {
                "LinearLayout" -> {
                    sb.append(parseLinearLayout(child))
                    if (isVertical) {
                        sb.append("\n")
                    }
                }
                "TextView" -> {
                    val text = child.getString("text")
                    sb.append(text)
                    if (isVertical) {
                        sb.append("\n")
                    }
                }
            }
        }
        return sb.toString()
    }

    private fun sortDisplayName(isAsc: Boolean): String {
        return "case when substr(display_name, 1, 1) BETWEEN '\u3131' AND '\uD7A3' " +
                " then 2 " +
                " when substr(display_name, 1, 1) BETWEEN 'A' AND 'Z' then 3 " +
                " when substr(display_name, 1, 1) BETWEEN 'a' AND 'z' then 3 " +
                " else 1 end, display_name${if (isAsc) " COLLATE LOCALIZED ASC" else " COLLATE LOCALIZED DESC"}"
    }
    fun deleteHistory(callLogBaseDataList: List<CallLogBaseData>): Flow<Any?> {
        // Wraps the two-argument deleteHistory in a flow, so nothing is deleted until it is
        // collected. There is no flowOn, so it runs in the collector's context.
        return flow<Int> { deleteHistory(callLogBaseDataList, this@CallLogResolver) }
    }

    /**
     * Callers don't say which kind an observer was registered for, so it is removed from every
     * registry. A null observer does nothing.
     */
    fun clearContentObserver(observer: ContentObserver?) {
        if (observer != null) {
            contentResolver.unregisterContentObserver(observer)
            callObserverHashMap.remove(observer.hashCode())
            smsObserverHashMap.remove(observer.hashCode())
            mmsObserverHashMap.remove(observer.hashCode())
            rcsObserverHashMap.remove(observer.hashCode())
            blockObserverHashMap.remove(observer.hashCode())
            contentObserverHashMap.remove(observer.hashCode())
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun deleteBlockedNumber(phoneNumber: String) {
        if (BlockedNumberContract.canCurrentUserBlockNumbers(context)) {
            val uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI
            val values = ContentValues()
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, phoneNumber)
            val resultUri = contentResolver.insert(uri, values)
            resultUri?.let {
                contentResolver.delete(it, null, null)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun insertBlockedNumber(phoneNumber: String) {
        // Same guard as deleteBlockedNumber; the URI returned by the provider is discarded.
        if (BlockedNumberContract.canCurrentUserBlockNumbers(context)) {
            val uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI
            val values = ContentValues()
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, phoneNumber)
            contentResolver.insert(uri, values)
        }
    }

    fun getCallData(
        numberList: ArrayList<String>,
        limitDate: Long,
        filterType: Int,
        observer: ContentObserver?,
        id: Int = -1
    ): Flow<List<CallLogBaseData>> {
        // Delegates to the six-argument getCallData and collects it on ioDispatcher.
        return flow<ArrayList<CallData>> { getCallData(numberList, limitDate, this@CallLogResolver, id, observer, filterType) }
            .flowOn(ioDispatcher)
    }

    fun getBlockNumber(numberList: ArrayList<String>, contentObserver: ContentObserver?): Flow<List<String>> {
        return flow {
            val blockUri = BlockedNumberContract.BlockedNumbers.CONTENT_URI
            // A known observer's hashCode is already in blockObserverHashMap, so it is skipped. A
            // null observer looks up key 0 and then registers nothing.
            if (blockObserverHashMap[contentObserver?.hashCode() ?: 0] == null) {
                contentObserver?.let {
                    contentResolver.registerContentObserver(blockUri, true, it)
                    blockObserverHashMap[it.hashCode()] = it
                }
            }

            // A null cursor completes the flow without emitting. Rows whose original number is
            // absent or JSON null are dropped by mapNotNull.
            contentResolver.query(blockUri, null, null, null, null)?.use {
                val blockListType = object : TypeToken<List<JsonObject>>() {}.type
                val blockList = ArrayList<String>().apply {
                    addAll(Gson().fromJson<List<JsonObject>>(it.cursorToJsonArray(), blockListType).mapNotNull { row ->
                        row.get(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER)?.takeUnless { v -> v.isJsonNull }?.asString
                    })
                }
                emit(blockList)
            }
        }.flowOn(ioDispatcher)
    }

    fun getGroupInfo(): Flow<List<ContactGroup>> {
        // groupMap is created once per getGroupInfo call, not per collection, so collecting the
        // same Flow again reuses it: earlier titles stay and matching titles are overwritten.
        val groupMap = LinkedHashMap<String, ContactGroup>()
        // There is no flowOn, so these queries run in the collector's context; a null group cursor
        // emits nothing.
        return flow<List<ContactGroup>> {
            contentResolver.query(
                ContactsContract.Groups.CONTENT_URI, CallLog.instance.groupProjection, null, null, null
            )?.use {
                val groupListType = object : TypeToken<List<ContactGroup>>() {}.type
                // One summary query per group sets its member count from summ_count; without a
                // summary row the count keeps its parsed value.
                val groupList = Gson().fromJson<List<ContactGroup>>(it.cursorToJsonArray(), groupListType).map { groupData ->
                    contentResolver.query(
                        ContactsContract.Groups.CONTENT_SUMMARY_URI, arrayOf("summ_count"),
                        "_id = ${groupData.id}", null, null
                    )?.use { cursor ->
                        while (cursor.moveToNext()) {
                            groupData.count = cursor.getInt(cursor.getColumnIndexOrThrow("summ_count"))
                        }
                    }
                    groupData
                }

                // Drops titles listed in contactGroupNames and groups with no members, where a
                // null count counts as 0.
                val filteredList = groupList.filter { !CallLog.instance.contactGroupNames.contains(it.title) && (it.count ?: 0) > 0 }
                // Groups that share a title merge into the first one with their counts summed:
                // "Family" with 3 and "Family" with 2 become one "Family" of 5. reduce always gets
                // at least one element, because groupBy makes no empty lists. A null title is
                // keyed as "".
                val groupByList = filteredList.groupBy { it.title }
                for ((key, value) in groupByList) {
                    val count = value.map { it.count ?: 0 }.reduce { sum, element -> sum + element }
                    value.first().count = count
                    groupMap[key.orEmpty()] = value.first()
                }
                val resultList = ArrayList(groupMap.values)
                emit(resultList)
            }
        }
    }


    fun updateContact(contactValue: ContentValues): Flow<Int> {
        // Delegates to updateContact1 unchanged.
        return updateContact1(contactValue)
    }

    fun getContactData(
        keyword: String,
        contactId: String = "",
        contentObserver: ContentObserver?,
        isKeyPad: Boolean,
        detailSearch: Boolean = false
    ): Flow<List<ContactData>> {
        // Builds ContactData from phone rows, attaches group titles, caches each contact by number
        // and emits the list once. An empty keyword reads every Data row; otherwise the keyword is
        // appended to the phone filter URI.
        return flow {
            val contactList = ArrayList<ContactData>()
            val tempMap = LinkedHashMap<String, ContactData>()
            val groupMap = HashMap<String, String>()
            val uri =
                if(keyword.isEmpty()) {
                    ContactsContract.Data.CONTENT_URI
                } else {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI.buildUpon()
                        .appendPath(keyword).build()
                }

            // Only phone-kind rows of contacts that have a number; contactId narrows this to one
            // contact, which the nested calls below use.
            val selectionClause = StringBuilder().append("has_phone_number = 1 AND mimetype = ?")
            val selectionArgs = arrayListOf("vnd.android.cursor.item/phone_v2")
            if (contactId.isNotEmpty()) {
                selectionClause.append("AND contact_id = ?")
                selectionArgs.add(contactId)
            }
            val cursor2 = contentResolver.query(
                uri,
                CallLog.instance.contactProjection,
                selectionClause.toString(),
                selectionArgs.toTypedArray(),
                sortDisplayName(true)
            )

            cursor2?.use {
                val callListType = object : TypeToken<List<ContactData>>() {}.type
                val callList: List<ContactData> = Gson().fromJson(it.cursorToJsonArray(), callListType)

                // Rows become contacts in one of three ways. A keypad search for digits keeps
                // every row as is, one entry per number.
                if(isKeyPad && keyword.matches(Regex("\\d+"))) {
                    contactList.addAll(callList)
                } else {
                    // A digit search made elsewhere, whose first match isn't named after the
                    // digits, is re-run by name. There is one nested call per distinct id and name
                    // pair, with that name, the contact id and detailSearch set. For example,
                    // "0101" matching contact 7 "Alpha" becomes a call for "Alpha" with contactId
                    // "7".
                    if (keyword.isNotEmpty() && keyword.matches(Regex("\\d+")) && callList.firstOrNull()?.name != keyword) {
                        callList.distinctBy { listOf(it.id, it.name) }.forEach { cl ->
                            getContactData(
                                cl.name.orEmpty(),
                                cl.id,
                                contentObserver,
                                isKeyPad,
                                true
                            ).collect() { list ->
                                contactList.addAll(list)
                            }
                        }
                    } else {
                        // detailSearch keeps only rows whose name equals the keyword, dropping
                        // other contacts the name filter also matched.
                        val data2 = callList.filter {
                            if (detailSearch) it.name == keyword else true
                        }

                        // Merges the rows of one contact id into one ContactData: the first row is
                        // the base, and each row files its number by phoneType. Contact 7 with a
                        // mobile row and a work row yields one entry with mobilePhone and
                        // businessPhone set. Null and unlisted types set no field.
                        data2.groupBy { it.id }.onEach { (dId, list) ->
                            list.forEachIndexed { _, wwHistoryContactData ->
                                val resultData = tempMap[dId] ?: wwHistoryContactData
                                when (wwHistoryContactData.phoneType) {
                                    null -> {
                                    }
                                    ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM -> {
                                        resultData._phoneNumber = wwHistoryContactData.phoneNumber
                                    }
                                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN, ContactsContract.CommonDataKinds.Phone.TYPE_MMS -> {
                                        resultData.homePhone = wwHistoryContactData.phoneNumber
                                    }
                                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> {
                                        resultData.mobilePhone = wwHistoryContactData.phoneNumber
                                    }
                                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK, ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE -> {
                                        resultData.businessPhone = wwHistoryContactData.phoneNumber
                                    }
                                    else -> {
                                        // TYPE_OTHER ...
                                    }
                                }

                                // Writing the entry back keeps the first row as the base for later
                                // rows, and the LinkedHashMap keeps first-seen contact order.
                                tempMap[dId] = resultData
                            }
                        }
                        contactList.addAll(tempMap.values)
                    }
                }
            }

            // The observer is registered once, on the uri of the call that reaches this step
            // first. In the nested branch that is an inner call's name URI, so that URI is the one
            // watched.
            if (contentObserverHashMap[contentObserver?.hashCode() ?: 0] == null) {
                contentObserver?.let {
                    contentResolver.registerContentObserver(uri, true, it)
                    contentObserverHashMap[it.hashCode()] = it
                }
            }

            // Builds group _id to title, with a null title stored as "".
            contentResolver.query(
                ContactsContract.Groups.CONTENT_URI,
                arrayOf("_id", "title"),
                null,
                null,
                null
            )?.use {
                while (it.moveToNext()) {
                    for (index in 0 until it.columnCount) {
                        groupMap[it.getString(it.getColumnIndexOrThrow("_id"))] =
                            it.getString(it.getColumnIndexOrThrow("title")).orEmpty()
                    }
                }
            }

            // For each membership row, the first listed contact with that contact_id gets group id
            // (data1) mapped to its title, or "" when the group is unknown.
            contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                CallLog.instance.contactDataProjection,
                "mimetype=?",
                arrayOf(ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    contactList.find {
                        it.id == cursor.getString(cursor.getColumnIndexOrThrow("contact_id"))
                    }?.let {
                        val tempMap = it.groupMap ?: HashMap()
                        tempMap[cursor.getInt(cursor.getColumnIndexOrThrow("data1"))] = groupMap[cursor.getString(cursor.getColumnIndexOrThrow("data1"))] ?: ""
                        it.groupMap = tempMap
                    }
                }
            }
            // Contacts that normalize to the same number overwrite each other; the last one in the
            // list stays cached.
            contactList.forEach {
                contactCache.put(Utils.normalizePhoneNumber(it.phoneNumber.orEmpty()), it)
            }
            emit(contactList)
        }
    }

    fun getSmsData(
        numberList: ArrayList<String>,
        limitDate: Long,
        filterType: Int,
        observer: ContentObserver?,
        id: Int = -1
    ): Flow<List<CallLogBaseData>> {
        // Delegates to getSmsData1, passing filterType, id and observer through in that order.
        return getSmsData1(filterType, numberList, limitDate, id, observer)
            .flowOn(ioDispatcher)
    }

    /**
     * Finds the SMS whose date_sent exactly equals timeMillis and emits the first parsed row. It
     * emits null when nothing matches or parsing fails, since index 0 of an empty list throws and
     * is caught. A null cursor emits nothing.
     */
    fun getRealTimeSmsData(timeMillis: Long): Flow<SmsData?> {
        return flow<SmsData?> {
            contentResolver.query(
                Telephony.Sms.CONTENT_URI,
                CallLog.instance.smsProjection,
                "date_sent = ?",
                arrayOf(timeMillis.toString()),
                null
            )?.use {
                val smsData: SmsData? = try {
                    // Rows parse as SmsData, as in getSmsData1.
                    val smsListType = object : TypeToken<List<SmsData>>() {}.type
                    val smsDataList = Gson().fromJson<List<SmsData>>(it.cursorToJsonArray(), smsListType)
                    smsDataList[0]
                } catch (e: Exception) {
                    null
                }
                emit(smsData)
            } ?: return@flow
        }.flowOn(ioDispatcher)
    }

    fun getMmsData(
        numberList: ArrayList<String>,
        limitDate: Long,
        filterType: Int,
        observer: ContentObserver?,
        id: Int = -1
    ): Flow<List<CallLogBaseData>> {
        // filterType fills getMmsData1's limit parameter and id fills its logType, so the default
        // id of -1 applies no m_type filter.
        return getMmsData1(filterType, numberList, limitDate, id, observer)
            .flowOn(ioDispatcher)
    }

    /**
     * Builds one MmsData for the message whose m_id equals id: the sender comes from its addr
     * rows, and the text and image from its part rows. It emits null when no row matches, and
     * nothing when the MMS query itself returns null. The provider date is in seconds and is
     * multiplied by 1000, so 5 becomes "5000".
     */
    fun getRealTimeMmsData(id: String): Flow<MmsData?> {
        return flow {
            contentResolver.query(
                Telephony.Mms.CONTENT_URI,
                CallLog.instance.mmsProjection,
                "m_id = ?",
                arrayOf(id),
                null
            )?.use {
                var tempId: String? = null
                var phone = ""
                var cursor: Cursor? = null
                if(it.moveToNext()) {
                    // !! throws on a null _id, which ends the flow with an error.
                    tempId = it.getString(it.getColumnIndexOrThrow("_id"))!!
                    phone = getPhoneNumber(tempId)
                    cursor = contentResolver.query(
                        "content://mms/part".toUri(),
                        CallLog.instance.mmsPartProjection,
                        "mid = $tempId",
                        null,
                        null
                    )
                }

                if (tempId != null && cursor != null) {
                    cursor.use { partCursor ->
                        val mmsData = MmsData(tempId, it.getInt(it.getColumnIndexOrThrow("thread_id")), "", phone, (it.getLong(it.getColumnIndexOrThrow("date")) * 1000).toString(), it.getInt(it.getColumnIndexOrThrow("m_type")), "", "")
                        while (partCursor.moveToNext()) {
                            // Runs once per part, storing the same thread id and number each time.
                            messageNumberCache.put(mmsData.threadId.toString(), mmsData.phoneNumber)
                            val contentType = partCursor.let { c ->
                                val ct = c.getColumnIndexOrThrow("ct")
                                if (c.isNull(ct)) null else c.getString(ct)
                            }

                            if (contentType != null) {
                                // Any content type containing "text" counts as a body, and the
                                // last text part wins. Each image part overwrites photoId, unlike
                                // getMmsData1, which keeps the first one.
                                if (contentType.contains("text")) {
                                    mmsData.text = getMmsBody(partCursor)
                                } else if (contentType in CallLog.instance.imageMimeTypes) {
                                    // The column index is taken from the MMS cursor, the value from the part cursor
                                    mmsData.photoId = partCursor.getString(it.getColumnIndexOrThrow("_id"))
                                    mmsData.photoUri = "content://mms/part/${mmsData.photoId}"
                                }
                            }
                        }
                        emit(mmsData)
                    }
                } else {
                    emit(null)
                }
            } ?: return@flow
        }.flowOn(ioDispatcher)
    }

    fun getRcsData(
        numberList: ArrayList<String>,
        limitDate: Long,
        filterType: Int,
        observer: ContentObserver?,
        id: Int = -1
    ): Flow<List<CallLogBaseData>> {
        return getRcsData1(filterType, numberList, limitDate, id, observer)
            .flowOn(ioDispatcher)
    }

    /**
     * Extracts display text from an RCS body by content type: text bodies come back as is.
     * "openrichcard" JSON is flattened by parseLinearLayout or gives a lone TextView's text, and
     * "xbotmessage" JSON gives message.generalPurposeCard.content.description. Unknown types and
     * malformed JSON give "". The checks are substring matches in this order, so a type containing
     * both "text" and "openrichcard" is treated as text.
     */
    fun getRcsBody(ct: String, body: String): String {
        return try {
            when {
                ct.contains("text") -> body

                ct.contains("openrichcard") -> {
                    val jsonObject = JSONObject(body)
                    val layout = jsonObject.getJSONObject("layout")
                    when (layout.getString("widget")) {
                        "LinearLayout" -> parseLinearLayout(layout)
                        "TextView" -> layout.getString("text")
                        else -> ""
                    }
                }

                ct.contains("xbotmessage") -> {
                    val jsonObject = JSONObject(body)
                    jsonObject.getJSONObject("message").getJSONObject("generalPurposeCard").getJSONObject("content")
                        .getString("description")
                }

                else -> ""
            }
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * True when the call log provider exposes an "lg_type" column. All rows and columns are
     * queried only to read the header, and a null cursor gives false.
     */
    fun getEnableLGType(): Boolean {
        val cursor = context.contentResolver.query(android.provider.CallLog.Calls.CONTENT_URI, null, null, null, null)
        cursor?.use { c ->
            val colIndex = c.getColumnIndex("lg_type")
            if (colIndex > -1) {
                return true
            }
        }
        return false
    }

    fun getRealTimeRcsData(imdnMessageId: String, rcsdbId: Long): Flow<RcsData?> {
        return flow<RcsData?> {
            // Devices from any other maker get an immediate null.
            if(Build.MANUFACTURER.uppercase(Locale.ROOT) != "SAMSUNG") {
                emit(null)
                return@flow
            }

            val cursor: Cursor?
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_SMS") != PackageManager.PERMISSION_GRANTED) {
                return@flow
            }

            var rcsResult: RcsData? = null
            try {
                val imUri = "content://im/chat".toUri()
                // Looks up by imdn_message_id when one is given and by rcsdb_id otherwise; rows
                // come newest first and only the first is used.
                cursor = contentResolver.query(
                    imUri,
                    CallLog.instance.mmsMessageProjection,
                    if(imdnMessageId.isNotEmpty()) "imdn_message_id = ?" else "rcsdb_id = ?",
                    if(imdnMessageId.isNotEmpty()) arrayOf(imdnMessageId) else arrayOf(rcsdbId.toString()),
                    "date DESC"
                )

                cursor?.use {
                    if (it.moveToNext()) {
                        // getColumnIndex returns -1 for a missing column and reading index -1
                        // throws, so a store without these columns ends in the catch below. The
                        // date string is kept as stored, with no unit conversion.
                        val rcsData = RcsData(it.getString(it.getColumnIndex("_id")).orEmpty(), threadId = it.getInt(it.getColumnIndex("thread_id")), "", it.getString(
                                    it.getColumnIndex("address")).orEmpty(), it.getString(
                                    it.getColumnIndex("date")).orEmpty(), it.getInt(
                                    it.getColumnIndex("type"))
                        )
                        messageNumberCache.put(rcsData.threadId.toString(), rcsData.phoneNumber)

                        rcsData.text =
                            getRcsBody(it.getString(
                                it.getColumnIndex("content_type")).orEmpty(), it.getString(it.getColumnIndex("body")).orEmpty())
                        rcsResult = rcsData
                    }
                }
            } catch (throwable: Throwable) {
                // Any failure, including a missing column, emits null.
                rcsResult = null
            }
            emit(rcsResult)
        }.flowOn(ioDispatcher)
    }

    /**
     * MMS rows for the list view, newest first, read the way getRealTimeMmsData reads one: the
     * sender from the address table, the text and first image from the parts. The arguments follow
     * getSmsData1: a positive limit caps the rows, an empty list (or one holding "") matches every
     * sender, date is in milliseconds (the provider stores seconds), and a logType of 0 or more
     * keeps only that m_type (132 is a received message). Senders are matched after reading, since
     * the MMS table holds no address column. The observer is registered once, like the others.
     */
    private fun getMmsData1(
        limit: Int,
        numberList: ArrayList<String>,
        date: Long,
        logType: Int,
        contentObserver: ContentObserver?
    ): Flow<List<MmsData>> = flow {
        val ret = arrayListOf<MmsData>()
        // Without READ_SMS an empty list is emitted, so collectors still get one value.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            emit(ret)
            return@flow
        }
        val uri = Telephony.Mms.CONTENT_URI
        if (contentObserver != null && mmsObserverHashMap[contentObserver.hashCode()] == null) {
            contentResolver.registerContentObserver(uri, true, contentObserver)
            mmsObserverHashMap[contentObserver.hashCode()] = contentObserver
        }
        val where = arrayListOf<String>()
        val args = arrayListOf<String>()
        // The provider stores MMS dates in seconds, so the millisecond limit is divided first:
        // 1500 ms becomes ">= 1", with the fraction dropped.
        if (date > 0) {
            where.add("date >= ?")
            args.add((date / 1000).toString())
        }
        if (logType >= 0) {
            where.add("m_type = ?")
            args.add(logType.toString())
        }
        val matchAll = numberList.isEmpty() || numberList.contains("")
        contentResolver.query(
            uri,
            CallLog.instance.mmsProjection,
            if (where.isEmpty()) null else where.joinToString(" AND "),
            if (args.isEmpty()) null else args.toTypedArray(),
            "date DESC"
        )?.use {
            // The limit counts rows kept after the sender check, so skipped rows don't use it up.
            // With limit 2, where the second row comes from an unlisted sender, the result is rows
            // 1 and 3.
            while (it.moveToNext() && (limit <= 0 || ret.size < limit)) {
                // Rows without an _id are skipped before any address lookup.
                val id = it.getString(it.getColumnIndexOrThrow("_id")) ?: continue
                val phone = getPhoneNumber(id)
                if (!matchAll && phone !in numberList) continue
                val mmsData = MmsData(id, it.getInt(it.getColumnIndexOrThrow("thread_id")), "", phone, (it.getLong(it.getColumnIndexOrThrow("date")) * 1000).toString(), it.getInt(it.getColumnIndexOrThrow("m_type")), "", "")
                messageNumberCache.put(mmsData.threadId.toString(), mmsData.phoneNumber)
                contentResolver.query("content://mms/part".toUri(), CallLog.instance.mmsPartProjection, "mid = ?", arrayOf(id), null)?.use { partCursor ->
                    while (partCursor.moveToNext()) {
                        val ct = partCursor.getColumnIndexOrThrow("ct")
                        val contentType = if (partCursor.isNull(ct)) null else partCursor.getString(ct)
                        if (contentType == null) continue
                        if (contentType.contains("text")) {
                            mmsData.text = getMmsBody(partCursor)
                        } else if (contentType in CallLog.instance.imageMimeTypes && mmsData.photoId.isEmpty()) {
                            mmsData.photoId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id")).orEmpty()
                            mmsData.photoUri = "content://mms/part/${mmsData.photoId}"
                        }
                    }
                }
                ret.add(mmsData)
            }
        }
        emit(ret)
    }

    /**
     * RCS chat rows for the list view, newest first, from the same store getRealTimeRcsData reads
     * (Samsung only; other makers and a missing READ_SMS give an empty list). Arguments as in
     * getMmsData1, except that the sender is the address column, matched in the query, and logType
     * filters the type column.
     */
    private fun getRcsData1(
        limit: Int,
        numberList: ArrayList<String>,
        date: Long,
        logType: Int,
        contentObserver: ContentObserver?
    ): Flow<List<RcsData>> = flow {
        val ret = arrayListOf<RcsData>()
        if (Build.MANUFACTURER.uppercase(Locale.ROOT) != "SAMSUNG" ||
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
        ) {
            emit(ret)
            return@flow
        }
        val uri = "content://im/chat".toUri()
        if (contentObserver != null && rcsObserverHashMap[contentObserver.hashCode()] == null) {
            contentResolver.registerContentObserver(uri, true, contentObserver)
            rcsObserverHashMap[contentObserver.hashCode()] = contentObserver
        }
        val where = arrayListOf<String>()
        val args = arrayListOf<String>()
        // One placeholder per number, so ["a","b"] gives "address IN(?,?)", matched exactly
        // against the stored address. An empty list or one holding "" adds no sender filter.
        if (numberList.isNotEmpty() && !numberList.contains("")) {
            where.add("address IN(" + numberList.joinToString(",") { "?" } + ")")
            args.addAll(numberList)
        }
        if (date > 0) {
            where.add("date >= ?")
            // Unlike getMmsData1, the date is passed unchanged, in the caller's milliseconds.
            args.add(date.toString())
        }
        if (logType >= 0) {
            where.add("type = ?")
            args.add(logType.toString())
        }
        try {
            contentResolver.query(
                uri,
                CallLog.instance.mmsMessageProjection,
                if (where.isEmpty()) null else where.joinToString(" AND "),
                if (args.isEmpty()) null else args.toTypedArray(),
                "date DESC"
            )?.use {
                while (it.moveToNext() && (limit <= 0 || ret.size < limit)) {
                    // The date string is kept as read, with no conversion to milliseconds.
                    val rcsData = RcsData(it.getString(it.getColumnIndexOrThrow("_id")).orEmpty(), it.getInt(it.getColumnIndexOrThrow("thread_id")), "", it.getString(it.getColumnIndexOrThrow("address")).orEmpty(), it.getString(it.getColumnIndexOrThrow("date")).orEmpty(), it.getInt(it.getColumnIndexOrThrow("type")))
                    messageNumberCache.put(rcsData.threadId.toString(), rcsData.phoneNumber)
                    rcsData.text = getRcsBody(it.getString(it.getColumnIndexOrThrow("content_type")).orEmpty(), it.getString(it.getColumnIndexOrThrow("body")).orEmpty())
                    ret.add(rcsData)
                }
            }
        } catch (throwable: Throwable) {
            // A store without the expected columns reads as no RCS messages.
        }
        // Emitted after the catch, so a failure partway through still emits the rows read before
        // it.
        emit(ret)
    }
}

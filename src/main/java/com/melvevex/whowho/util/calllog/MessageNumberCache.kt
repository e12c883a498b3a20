/*
 * Caches mappings between MMS thread ids and formatted phone numbers in the inherited BaseCache,
 * and copies recent MMS rows from the system provider into the message database. getValue and
 * formatNumber store an id as the key and a formatted number as the value. findThreadId first
 * searches those values and only then queries the provider, storing its match the same way.
 * syncCache reads a first-sync flag to pick the time window, upserts each MMS row with part text
 * taken from PartDataCache, and clears the flag once the cursor is done.
 */
package com.melvevex.whowho.util.calllog

import android.annotation.SuppressLint
import android.provider.BaseColumns
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.entities.Messages
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.GetMmsLastDateUseCase
import one.adconnection.sdk.internal.GetMmsNumberUseCase
import one.adconnection.sdk.internal.StringResolver
import one.adconnection.sdk.internal.UpsertMessagesUseCase
import javax.inject.Inject

class MessageNumberCache @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val getMmsNumberUseCase: GetMmsNumberUseCase,
    private val getMmsLastDateUseCase: GetMmsLastDateUseCase,
    private val upsertMessagesUseCase: UpsertMessagesUseCase,
    private val partDataCache: PartDataCache
) : BaseCache(500) {

    /** Cache 에 값이 있는지 확인 */
    private fun findCachedKey(value: String): String? {
        // When several keys hold the same number, lastOrNull returns the last one in snapshot
        // order; null means no cached key holds that value.
        return snapshot()
            .filterValues { it == value }
            .keys
            .lastOrNull()
    }

    /** long 으로 변환 후 번호 형식 변환 하는 메소드*/
    private fun formatNumber(value: String): String {
        if (value.isEmpty()) return ""
        // Empty input returned earlier, but non-numeric input makes toLong throw; empty results
        // are not cached, so the next call resolves again.
        val formattedValue = StringResolver.INSTANCE.getRecipientAddress(value.toLong())
        if (formattedValue.isNotEmpty())
            put(value, formattedValue)
        return formattedValue
    }

    @SuppressLint("Range")
    fun findThreadId(search: String): String? {
        // A hit works because a successful lookup below stores the thread id as key and the
        // searched number as value.
        findCachedKey(search)?.let {
            return it
        }

        var value: String? = null
        search.let {
            val uri = MmsSms.CONTENT_FILTER_BYPHONE_URI.buildUpon().appendPath(it).build()
            val cursor = WhoWhoApp.getContext().contentResolver.query(
                uri,
                arrayOf(BaseColumns._ID, "thread_id"),
                null,
                null,
                null
            )
            cursor?.use {
                if (cursor.moveToFirst()) {
                    do {
                        // Each row's thread_id is resolved to an address and compared with search;
                        // return@use stops at the first match and closes the cursor, but the
                        // method goes on.
                        val address = cursor.getLong(cursor.getColumnIndex("thread_id"))
                        val id = StringResolver.INSTANCE.getRecipientAddress(address)
                        if (id == search) {
                            value = cursor.getString(cursor.getColumnIndex("thread_id"))
                            return@use
                        }
                    } while (cursor.moveToNext())
                }
            }
        }
        // Nothing is cached on a miss, so the same number queries the provider again on the next
        // call.
        value?.let {
            put(it, search)
        }
        return value
    }

    /**
     * Cache 에 해당 값이 있으면 번호 return
     * 없으면 조회 후 cache 에 insert
     */
    suspend fun getValue(key: String, useCache: Boolean = false): String? {
        // With useCache false, the default, the cache is skipped but the fetched value is still
        // stored; the getRecipientAddress fallback is not cached.
        if (key.isEmpty()) return null
        var value: String? = null
        if (useCache) value = get(key) as String?
        if (!value.isNullOrEmpty()) return value

        value = getMmsNumberUseCase(key)
        if (value.isNullOrEmpty()) {
            return StringResolver.INSTANCE.getRecipientAddress(key.toLong())
        }
        put(key, value)
        return value
    }

    /** MMS 목록을 조회해 메시지 DB 에 upsert */
    suspend fun syncCache(): Unit = coroutineScope {
        val uri =  Mms.CONTENT_URI
        // A failed preference read yields null, which counts as a first sync, as does a flag that
        // has never been stored.
        val isFirst = prefs.runCatching {
            getSharedPreferences().getBoolean(SPU_K_IS_APP_FIRST_SYNC_MMS_CACHE, true)
        }.getOrNull() ?: true
        // Only a first sync builds this address map; later syncs store a null number on every row.
        val numberHashMap = if (isFirst) HashMap<String, String>() else null

        // The LIMIT inside the sort order keeps at most the newest 500 rows per sync.
        val sortOrder = "date DESC LIMIT 0, 500"
        val savedDate = if (isFirst) {
            Utils.getTimeAfterDays(-365)
        } else {
            // The use case runs on the IO dispatcher and is awaited at once; its string result
            // must parse as a long.
            async(AppDispatchers.getIoDispatcher()) {
                getMmsLastDateUseCase().toLong()
            }.await()
        }
        // Milliseconds become seconds for the query, e.g. 5,000,000 gives "date > 5000"; a
        // savedDate of zero or less falls back to 365 days back.
        val selection = "date > " + if (savedDate > 0) (savedDate / 1000).toString() else (Utils.getTimeAfterDays(-365) / 1000).toString()
        try {
            val s =System.currentTimeMillis()
            val cursor = WhoWhoApp.getContext().contentResolver.query(
                uri,
                arrayOf(
                    "_id",
                    "thread_id",
                    "msg_box",
                    "date",
                    "read",
                    "text_only"
                ),
                "$selection AND m_size > 0",
                null,
                sortOrder
            ) ?: return@coroutineScope
            cursor.use { c ->
                while (c.moveToNext()) {
                    val uid = c.getString(0)
                    val address = c.getString(1)
                    val folder = c.getString(2)
                    // 초 단위 값이면 밀리초로 변환
                    val date = if (c.getLong(3) in 1000000001..8999999999) {
                        // For example, 1,500,000,000 becomes 1,500,000,000,000, while a value
                        // already in milliseconds lies outside the range and is kept.
                        c.getLong(3) * 1000
                    } else {
                        c.getLong(3)
                    }
                    val isRead = c.getString(4)
                    val isImage = c.getString(5)
                    val number = when {
                         numberHashMap == null -> null
                         // The first time an address appears it is formatted, which also fills
                         // BaseCache; repeats read the map.
                         numberHashMap.containsKey(address).not() -> formatNumber(address).apply {
                             numberHashMap[address] = this
                         }
                        else -> numberHashMap[address]
                    }

                    // Integer.parseInt throws on a null or non-numeric column, which jumps to the
                    // catch below and ends the loop.
                    val mms = Messages(
                        Integer.parseInt(uid),
                        Integer.parseInt(address),
                        Integer.parseInt(folder),
                        date,
                        3,
                        Integer.parseInt(isRead),
                        0,
                        Integer.parseInt(isImage),
                        number,
                        null,
                        null
                    )
                    // When text_only is "1", message and data keep the null values given above.
                    if (isImage != "1") {
                        val data = partDataCache.getMmsData(uid)
                        if (data != null) {
                            mms.message = data.text
                            mms.data = Gson().toJson(data.datas)
                        }
                    }
                    upsertMessagesUseCase(mms)
                }
                // Reached only after every row is upserted; an exception earlier leaves the flag
                // set, so the next sync is again a first sync.
                prefs.set(SPU_K_IS_APP_FIRST_SYNC_MMS_CACHE, false)
                logDebug("syncCache count ${cursor.count} runtime ${System.currentTimeMillis() - s}", TAG)
            }
        } catch (e : Exception) {
            // Exceptions are logged and swallowed, so callers see a normal return either way.
            logInfo("syncCache Exception $e", TAG)
        }
    }

    companion object {
        private const val TAG = "MessageNumberCache"
        private const val SPU_K_IS_APP_FIRST_SYNC_MMS_CACHE = "SPU_K_IS_APP_FIRST_SYNC_MMS_CACHE"
    }
}

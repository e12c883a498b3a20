/*
 * Resolves the text and attachment parts of an MMS message identified by a key and keeps the
 * result in the inherited cache. `getMmsData` checks the cache first, then the injected loader's
 * stored row, and only then the system MMS content provider. Each non-null result is stored with
 * `put`. The two private loaders follow the same lookup order, but in the background, and report
 * completion through `onPartDataReady` on the main dispatcher.
 */
package com.melvevex.whowho.util.calllog

import android.database.Cursor
import android.net.Uri
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.calllog.MMSData
import com.melvevex.whowho.data.calllog.MMSPartData
import com.melvevex.whowho.database.entities.MessagesTuple
import com.melvevex.whowho.extension.logInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.ItemLoader
import one.adconnection.sdk.internal.NumberInfoGetter
import one.adconnection.sdk.internal.stringOrDefault
import javax.inject.Inject

class PartDataCache @Inject constructor(private val getMmsTextUseCase: ItemLoader) : BaseCache(500) {

    /**
     * Runs the provider query on the IO dispatcher without suspending the caller. The listener is
     * notified even when the query found nothing and nothing was cached.
     */
    private fun loadMessageForOem(key: String, numberInfoListener: NumberInfoGetter?) {
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            queryMmsParts(key)?.let {
                put(key, it)
            }

            withContext(AppDispatchers.getMainImmediateScope()) {
                numberInfoListener?.onPartDataReady(key)
            }
        }
    }

    private fun queryMmsParts(key: String): MMSData? {
        // The key is used as the MMS message id in the provider path, so it must be the message's
        // row id.
        val uri: Uri = Uri.parse("content://mms/$key/part")
        val projection = arrayOf("_id", "text", "_data", "ct")

        return try {
            val cursor: Cursor? =
                WhoWhoApp.instance.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )
            if(cursor == null) {
                return null
            }

            cursor.use {
                val listPartData = ArrayList<MMSPartData>()
                val listDataPath = ArrayList<String>()
                var message = ""

                // A message with no part rows yields null, so nothing is cached for it.
                if (!cursor.moveToFirst()) return null
                do {
                    val id = cursor.getString(0)
                    var text = cursor.getString(1)
                    val data = cursor.getString(2)
                    val contentType = cursor.getString(3)
                    if (!text.isNullOrEmpty()) {
                        // Parts whose text contains head or body markup are skipped. Each
                        // remaining text is joined with a newline, so parts "Hi" and "there" give
                        // "Hi\nthere".
                        if (!text.contains("<head>") && !text.contains("<body>")) {
                            if (message.isNotEmpty()) text = "\n$text"
                            message += text
                        }
                    }

                    // Each stored part file is listed only once
                    if (!data.isNullOrEmpty() && !listDataPath.contains(data)) {
                        listDataPath.add(data)
                        listPartData.add(MMSPartData(data, id, contentType))
                    }
                } while (cursor.moveToNext())

                MMSData(key, message, listPartData)
            }
        } catch (e: Exception) {
            // Any query or cursor failure is logged and treated as "not found", which lets callers
            // fall through or return null.
            logInfo(e.message.stringOrDefault(), "[Exception]")
            null
        }
    }

    private suspend fun fetchMmsText(key: String): MMSData? {
        // The loader's flow is untyped; its rows are the MESSAGE, TEXT_ONLY and DATA columns.
        return (getMmsTextUseCase.loadItemById(key).first() as MessagesTuple?)?.run {
            // A row not marked text-only needs a JSON array of parts in `data`. Without it the row
            // counts as a miss, and a result with neither text nor parts also gives null.
            if (textOnly != 1) {
                if (data == null) return null
                val partData: List<MMSPartData> =
                    Gson().fromJson(data, Array<MMSPartData>::class.java).asList()
                if (!message.isNullOrEmpty() || partData.isNotEmpty()) {
                    MMSData(key, message.orEmpty(), partData)
                } else {
                    null
                }

            } else if (!message.isNullOrEmpty()) {
                // A text-only row yields no part list at all, not an empty one.
                MMSData(key, message, null)
            } else {
                null
            }
        }
    }

    private suspend fun getMessageForWhoWhoDB(key: String, numberInfoListener: NumberInfoGetter?) {
        val mmsData = fetchMmsText(key)
        if (mmsData == null) {
            // On a loader miss the provider fallback gets a null listener, so `numberInfoListener`
            // hears nothing on that path.
            loadMessageForOem(key, null)
        } else {
            put(key, mmsData)
            withContext(AppDispatchers.getMainImmediateScope()) {
                numberInfoListener?.onPartDataReady(key)
            }
        }
    }

    suspend fun getMmsData(key: String): MMSData? = withContext(AppDispatchers.getIoDispatcher()) {
        // An empty key returns null before any cache or query lookup.
        if (key.isEmpty()) {
            return@withContext null
        }

        get(key)?.let {
            // Cached values are cast to `MMSData`, so anything else stored under the key would
            // throw here.
            return@withContext it as MMSData
        }

        val mmsPartDataFromWWDB = fetchMmsText(key)
        // The loader's row takes priority, and the provider is queried only when it gives null.
        // Null results are not cached, so a later call repeats both lookups.
        val data = if (mmsPartDataFromWWDB == null) {
            queryMmsParts(key)
        } else {
            mmsPartDataFromWWDB
        }

        data?.let {
            put(key, it)
        }

        data
    }
}

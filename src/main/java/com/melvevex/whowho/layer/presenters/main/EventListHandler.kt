/*
 * Turns an event list response into the view model's four parallel event lists, leaving out events
 * the user chose not to show again. On success it clears the lists. It then removes expired
 * entries from the stored no-show record and saves the record back. Next it appends each event
 * that has a URL and is not in that record, putting its URL, numeric id, no-show type and a 0/1
 * no-show flag at the same index in each list. Both success and error end by calling
 * fetchAppCheckEnc with the constructor's DTO and callback, so that request follows whether or not
 * events were loaded.
 */
package com.melvevex.whowho.layer.presenters.main

import com.google.gson.Gson
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.WebEventNoShow
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.stringOrNull

/**
 * Handler for eventList API operations
 *
 * Processes:
 * - Event list response
 * - NoShow list filtering
 */
class EventListHandler(
    private val viewModel: MainViewModel,
    private val appCheckDto: AppCheckEncDTO,
    private val emergency: (String) -> Unit
) : FlowCollector<DataResult<JsonResponse>> {

    override suspend fun emit(value: DataResult<JsonResponse>) {
        value.isSuccess { response ->
            val eventList = response.getChild("eventList").toList()
            // Each answer replaces the last one's events: main asks again each time its view is made.
            viewModel.memoItems.clear()
            viewModel.notiItems.clear()
            viewModel.securityItems.clear()
            viewModel.eventItems.clear()

            // NoShow 리스트 처리
            eventList?.takeIf { it.isNotEmpty() }?.let { events ->
                // An unreadable stored value falls back to the default
                val noShowList = runCatching {
                    viewModel.preferences.sharedPreferences.getString("SPU_K_EVENT_WEBVIEW_NOSHOW", "")
                }.getOrDefault("").stringOrNull()?.takeIf { it.isNotBlank() && "null" != it }?.let { jsonString ->
                    Gson().fromJson(jsonString, WebEventNoShow::class.java).apply {
                        // Entries are removed through the iterator so that removing during the
                        // walk does not throw; only types 3, 7 and M can expire, and entries of
                        // any other type are kept.
                        this.noShowList.iterator().let { iterator ->
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                val noShowDate = item.date
                                val currentTime = System.currentTimeMillis()
                                val noShowType = item.noShowType

                                when {
                                    "3" == noShowType || "7" == noShowType || "M" == noShowType -> {
                                        // An entry expires once its date is older than now minus
                                        // its gap: with a gap of 1000, date = now - 1500 is
                                        // removed and date = now - 500 is kept.
                                        if (noShowDate < currentTime - item.gap) {
                                            iterator.remove()
                                        }
                                    }
                                }
                            }
                            // The record is written back every time it parses, even if nothing was
                            // removed.
                            viewModel.preferences.set(
                                "SPU_K_EVENT_WEBVIEW_NOSHOW", Gson().toJson(this)
                            )
                        }
                    }
                }

                // Events keep the response order, and the four lists grow together, so index i in
                // each list refers to the same event.
                for (i in events.indices) {
                    val memoId = events[i].getString("eventId")
                    val mUrl = events[i].getString("eventUrl")
                    val noShowType = events[i].getString("noshowType")
                    val noShowYn = events[i].getBoolean("noshowYn")
                    var canAdd = true
                    // When no record is stored, or it is blank or the text "null", no event is
                    // blocked here.
                    if (noShowList != null) {
                        val noShowListSize: Int = noShowList!!.noShowList.size
                        var ins = 0
                        // The scan does not stop at a match; a matching id anywhere in the record
                        // blocks the event.
                        while (ins < noShowListSize) {
                            if (noShowList.noShowList[ins].eventId.toString() == memoId) canAdd =
                                false
                            ins++
                        }
                    }
                    // An event with an empty URL is dropped even if it is not hidden.
                    if (canAdd && mUrl.isNotEmpty()) {
                        viewModel.memoItems.add(mUrl)
                        // Integer.valueOf throws NumberFormatException if the event id is not a
                        // decimal integer.
                        viewModel.notiItems.add(Integer.valueOf(memoId))
                        viewModel.securityItems.add(noShowType)
                        if (noShowYn) viewModel.eventItems.add(1) else viewModel.eventItems.add(0)
                        // Any added event turns the ward rule on; nothing here turns it off when
                        // no event is added.
                        viewModel.setWardRuleEnabled(true)
                    }
                }
            }

            viewModel.fetchAppCheckEnc(appCheckDto, emergency)
        }.isError {
            viewModel.fetchAppCheckEnc(appCheckDto, emergency)
        }
    }
}

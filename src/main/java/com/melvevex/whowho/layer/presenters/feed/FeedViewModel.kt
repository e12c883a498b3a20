/*
 * Loads feed pages and reports read completion for a feed screen. Each request runs in
 * viewModelScope and collects a flow from its use case. A page result is posted as a pair of the
 * requested index and its items, with each item's display date filled in. Observers use the index
 * to tell the first page apart from appended pages. A read result posts the response's ret code
 * once, as an event.
 */
package com.melvevex.whowho.layer.presenters.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.FeedDTO
import com.melvevex.whowho.data.dto.FeedListDTO
import com.melvevex.whowho.data.dto.ReadFeedDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.FeedData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.EventLiveData
import one.adconnection.sdk.internal.FeedListUseCase
import one.adconnection.sdk.internal.FeedTracker
import one.adconnection.sdk.internal.ReadFeedUseCase
import one.adconnection.sdk.internal.stringOrEmpty

@HiltViewModel
class FeedViewModel @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val analytics: AnalyticsUtil,
    private val feedListUseCase: FeedListUseCase,
    private val readFeedUseCase: ReadFeedUseCase
) : BaseViewModel() {

    private val feedListState: MutableLiveData<Any> =
        MutableLiveData()
    private val _feedListResult =
        MutableLiveData<Pair<Int?, MutableList<FeedData>>>()
    /**
     * The first value is the index passed to getFeeds, not a value read back from the response.
     */
    val feedListResult: LiveData<Pair<Int?, MutableList<FeedData>>>
        get() = _feedListResult

    private val _readCompleteResult =
        EventLiveData<String>()
    val readCompleteResult: LiveData<String>
        get() = _readCompleteResult

    /**
     * Only feedDTO's page number and size are sent to the server, while index only decides the
     * tracker reset and what gets posted. For example, getFeeds(1, dto) clears FeedTracker before
     * the list is built.
     */
    fun getFeeds(index: Int, feedDTO: FeedDTO) {
        viewModelScope.launch {
            val feedListDTO = FeedListDTO(feedDTO.pageNum, feedDTO.PageSize)
            feedListUseCase.execute(feedListDTO).collect {
                it.isSuccess { result ->
                    // "0" marks a successful response
                    if (result.ret == "0") {
                        // the first page starts a fresh list
                        if (index == 1) {
                            FeedTracker.clear()
                        }
                        val feedDataList: MutableList<FeedData> = mutableListOf()
                        result.feedList.forEach {
                            it.dateShow =
                                FeedTracker.formatDate(it.updateDateTime.stringOrEmpty())
                            feedDataList.add(it)
                        }
                        // postValue lets this run off the main thread. If several posts arrive
                        // quickly, observers may only see the last one.
                        _feedListResult.postValue(Pair(index, feedDataList))
                    }
                }
            }
        }
    }

    fun requestReadComplete(feedId: Long, readFeedDTO: ReadFeedDTO) {
        viewModelScope.launch {
            readFeedUseCase.execute(feedId, readFeedDTO).collect { dataResult ->
                dataResult.isSuccess {
                    // The ret code is passed through unchecked, so observers must decide for
                    // themselves what a non-"0" value means.
                    _readCompleteResult.postValue(it.ret)
                }
            }
        }
    }
}

/*
 * Backs the home search screen. search() resets the paging state and normalizes the keyword, then
 * does one of two things: it runs a URL safety check, or it launches one job that combines three
 * flows (a number or keyword lookup, a place search and a contact search) into LiveData lists. The
 * counters that first search leaves behind (searchOffset, pageNumber, hasMore) are reused by
 * whowhoSearchMore and shopSearchMore, which append to the same lists, so search must run before
 * either. The location feeds both the place-search coordinates and the address label. One-shot UI
 * actions are exposed as Event-wrapped LiveData.
 */
package com.melvevex.whowho.layer.presenters.home.search

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.KeywordDTO
import com.melvevex.whowho.data.dto.SearchKeywordDTO
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager
import com.melvevex.whowho.util.Utils
import com.zenravo.cleanmobilelib.UrlSafetyChecker
import com.vp.whowho.smishing.library.W2SConst
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.melvevex.whowho.util.EventBus
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AddressToGpsUseCase
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.BearerTokenProvider
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.KeywordSearchUseCase
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.SearchUseCase
import one.adconnection.sdk.internal.SmishingAnalytics
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.requireValue
import one.adconnection.sdk.internal.toIntOrDefault
import com.melvevex.whowho.extension.toSafeString

/**
 * Hilt injects the six use cases, and viewModelScope is cancelled when the ViewModel is cleared,
 * which also stops searchJob and the more-loading jobs.
 */
@HiltViewModel
class HomeSearchViewModel @Inject constructor(
    private val contactDataUseCase: ContactDataUseCase,
    private val keywordSearchUseCase: KeywordSearchUseCase,
    private val searchListUseCase: SearchUseCase,
    private val sendSmishingCheckIA: SmishingAnalytics,
    private val getAddressToGpsUseCase: AddressToGpsUseCase,
    private val searchNumberUseCase: BearerTokenProvider,
) : BaseViewModel() {
    // When true, the keyword is searched as a number; otherwise by keyword
    val isLoading = MutableLiveData(true)

    // When true, the keyword is lowercased instead of having its spaces removed
    val isLowerCaseSearch = MutableLiveData(false)

    // When true, the keyword is checked for smishing instead of being searched
    val useWhowhoSearch = MutableLiveData(false)

    /**
     * Null means no fix yet; it is passed as is to Utils.getSearchCoordinate, and gpsToAddress
     * does nothing while it is null.
     */
    var location: Location? = null

    /**
     * search and checkSmishing read this with requireValue()!!, so it must be non-null when they
     * run.
     */
    val keyword = MutableLiveData("")

    /**
     * The normalized keyword of the last search(); the more-loading methods reuse it so that extra
     * pages match the first query.
     */
    var searchKeyword = ""

    /**
     * Only search() assigns this, and it cancels the previous job first; the more-loading jobs are
     * not tracked here.
     */
    private var searchJob: Job? = null

    // Navigation Events
    val callEvent = MutableLiveData<Event<String>>()

    /**
     * Replaced, not appended, on each contact search result.
     */
    val contactList = MutableLiveData<List<ContactData>>()

    // Search results
    val whowhoSearchList = MutableLiveData<MutableList<Any>>()
    /**
     * The list is mutable so shopSearchMore can append in place; addAll alone does not notify
     * LiveData observers, so shopMoreEvent tells them to redraw.
     */
    val shopList = MutableLiveData<MutableList<Any>>()


    /**
     * Holds a W2SConst.SmishingType: resetSearch sets it to Doubt, and checkSmishing replaces it
     * with the checker's result.
     */
    val smishingType = MutableLiveData<Any>()

    /**
     * Set by checkSmishing to the space-stripped keyword that was checked.
     */
    var searchText = ""

    /**
     * Taken from resTotal when that field is present, otherwise from the size of the first page.
     */
    var totalResultCount: Int = 0
    /**
     * Stays true while the last keyword page came back full, that is, while reqSize equals
     * resSize.
     */
    var hasMore: Boolean = true

    // 더보기 처리를 위한 상태 변수들
    var pageNumber: Int = 1
    /**
     * Advances by 3 after each full keyword page (0, then 3, then 6) and is sent as the KeywordDTO
     * offset.
     */
    var searchOffset: Int = 0

    // 장소 더보기 처리를 위한 상태 변수들
    var totalCount: Int = 0

    /**
     * Starts as the default-location notice and is replaced by the resolved address once
     * gpsToAddress succeeds.
     */
    val guideMessage =
        MutableLiveData("현 위치를 확인 할 수 없어, 기본 위치를 기준으로 검색됩니다.")

    val refreshEvent = MutableLiveData<Event<Unit>>()
    /**
     * After a smishing check this carries true; after a search it carries whether any of the three
     * lists is non-empty.
     */
    val smishingEvent = MutableLiveData<Event<Boolean>>()
    val smsEvent = MutableLiveData<Event<String>>()
    val poiClickEvent = MutableLiveData<Event<String>>()
    val shopMoreEvent = MutableLiveData<Event<Unit>>()
    val whowhoMoreEvent = MutableLiveData<Event<Unit>>()

    /**
     * Collects every emission of the address lookup, and each acceptable address overwrites the
     * previous one.
     */
    fun gpsToAddress() {
        viewModelScope.launch {
            location?.let {
                getAddressToGpsUseCase(
                    it.latitude,
                    it.longitude,
                ).collect { result ->
                    result.isSuccess {
                        val address = it.address.toSafeString()
                        // A blank address or the literal text "null" leaves the previous message
                        // in place.
                        if (!address.isNullOrBlank() && address != "null") {
                            guideMessage.value = address
                        }
                    }
                }
            }
        }
    }

    /**
     * Waits for the next location the GPS helper publishes on the event bus, keeps it for the
     * search and publishes its address on the bus (the home screen's location label shows it; with
     * no location the fixed default district is shown). The caller then submits the search.
     */
    suspend fun loadLocation(isGpsClick: Boolean) {
        // first() stops collecting after the matching event, so each call takes exactly one
        // location.
        val event = EventBus.subscribe<Pair<*, *>>().first { it.first == "LOCATION_SERVICE_KEY" }
        // Any payload that is not a Pair holding a Location gives null, which takes the
        // default-district branch.
        val newLocation = (event.second as? Pair<*, *>)?.second as? Location
        if (newLocation != null) {
            location = newLocation
            // Only the first emission of the lookup is used here, unlike gpsToAddress, which
            // collects all of them.
            val result = getAddressToGpsUseCase(newLocation.latitude, newLocation.longitude).first()
            var address = ""
            result.isSuccess { address = it.address.toSafeString() }
            // A missing address keeps the label on the default text, as gpsToAddress does.
            if (address.isNotBlank() && address != "null") {
                EventBus.send(address)
            }
        } else {
            EventBus.send("서울특별시 중구 을지로동")
        }
    }

    /**
     * Returns paging to its first page and empties every list, so new results are not mixed with
     * old ones.
     */
    fun resetSearch() {
        totalResultCount = 0
        hasMore = true
        searchOffset = 0
        pageNumber = 1
        totalCount = 0
        contactList.value = emptyList()
        shopList.value = arrayListOf()
        whowhoSearchList.value = arrayListOf()
        smishingType.value = W2SConst.SmishingType.Doubt
    }

    fun search() {
        // The old job is cancelled before the reset, so its combine cannot write into the freshly
        // cleared lists.
        searchJob?.cancel()
        resetSearch()

        // For the keyword " Foo Bar ", lowercase mode gives "foo bar"; otherwise the result is
        // "FooBar".
        searchKeyword =
            if (isLowerCaseSearch.requireValue(false)) {
                keyword.requireValue()!!.trim()
                    .lowercase()
            } else {
                keyword.requireValue()!!.trim().replace(" ", "")
            }

        // Smishing mode skips all three searches; checkSmishing strips spaces from the keyword
        // itself, whatever isLowerCaseSearch says.
        if (useWhowhoSearch.requireValue()!!) {
            checkSmishing()
        } else {
            searchJob = viewModelScope.launch {
                // pageNumber is 1 here because resetSearch just ran; shopSearchMore rebuilds the
                // same parameters with the advanced page.
                val params =
                    SearchKeywordDTO(
                        radius = "all",
                        query = searchKeyword,
                        pageNumber = pageNumber.toString(),
                        pageSize = "10",
                        sortType = "DIS",
                        xPos = Utils.getSearchCoordinate(location).first.toString(),
                        yPos = Utils.getSearchCoordinate(location).second.toString(),
                        chType = "O",
                    )

                val searchNumberFlow =
                    if (isLoading.requireValue(false)) {
                        searchNumberUseCase.getToken(
                            searchKeyword,
                        )
                    } else {
                        keywordSearchUseCase.search(
                            KeywordDTO(
                                searchOffset,
                                searchKeyword,
                            ),
                        )
                    }

                // combine waits until every flow has emitted once, then runs the block again with
                // the latest value of each flow whenever any of them emits.
                combine(
                    searchNumberFlow,
                    searchListUseCase.search(params),
                    contactDataUseCase.searchContacts(searchKeyword),
                ) { keywordSearchResult, searchListResult, contactResult ->

                    keywordSearchResult.isSuccess {
                        // The first page replaces the list; whowhoSearchMore later appends to it.
                        whowhoSearchList.value = it.getChild("searchDataList").toList().toMutableList<Any>()
                        totalResultCount =
                            if (it.getString("resTotal").isNotEmpty()) {
                                it.getInt("resTotal")
                            } else {
                                whowhoSearchList.requireValue(arrayListOf()).size
                            }
                        // A full page means more results may follow, so the offset moves ahead for
                        // the next whowhoSearchMore call.
                        hasMore = it.getInt("reqSize") == it.getInt("resSize")
                        if (hasMore) {
                            searchOffset += 3
                        }
                    }

                    searchListResult.isSuccess {
                        // Moves to the next page, so after the first result shopSearchMore fetches
                        // page 2.
                        pageNumber++
                        totalCount = it.getChild("data").getString("totalCount").toIntOrDefault()
                        shopList.value = it.getChild("data").getChild("poiList").toList().toMutableList<Any>()
                    }

                    contactResult.isSuccess {
                        contactList.value = it.toList() as List<ContactData>
                    }
                }.collect {
                    // If there are 2 contacts, 0 places and 3 keyword results, the sum is 5 and
                    // the event carries true; if all three lists are empty it carries false.
                    val totalSize =
                        contactList.value?.size.orDefault() +
                            shopList.value?.size.orDefault() +
                            whowhoSearchList.value?.size.orDefault()
                    smishingEvent.value = Event(totalSize > 0)
                }
            }
        }
    }

    fun triggerRefresh() {
        refreshEvent.value = Event(Unit)
    }

    /**
     * Returns without doing anything when the keyword is empty or contains only spaces.
     */
    fun checkSmishing() {
        val searchKeyword = keyword.requireValue()!!.trim().replace(" ", "")
        if (searchKeyword.isEmpty()) return
        searchText = searchKeyword

        // The checker is enabled with the current app mode before every check.
        UrlSafetyChecker.enable(AppModeHelper.instance.getAppMode())

        // checkText returns a code at once and may later report a final state through the
        // callback, which writes with postValue because that works from any thread.
        val resultDuplicateCheck =
            UrlSafetyChecker.checkText(
                WhoWhoApp.getInstance(),
                searchKeyword,
                PreferenceHolder.getAppSharedPreferences().get(
                    "SPU_K_USER_SEQ_ID",
                    "",
                ).orEmpty(),
                "SEARCH",
                6,
            ) { _, state ->
                val smsType = when (state) {
                    // Any state other than these three, including unknown codes, falls back to
                    // Doubt.
                    200 -> W2SConst.SmishingType.Danger
                    201 -> W2SConst.SmishingType.Safe
                    203 -> W2SConst.SmishingType.Spam
                    else -> W2SConst.SmishingType.Doubt
                }

                smishingType.postValue(smsType)
                logDebug("SmishingURLChecker.checkSmishing: $state")
                // Each callback also reports the check and its state to SmishingAnalytics.
                sendSmishingCheckIA.sendSmishingCheck(
                    6,
                    RealTimeSmishingDetectionManager.CallFrom.OTHER,
                    state,
                )

                smishingEvent.postValue(Event(true))
            }
        // Any immediate code other than 100 is handled on the spot, independent of the callback:
        // the type becomes Doubt and the result screen is signalled.
        if (resultDuplicateCheck != 100) {
            smishingType.value = W2SConst.SmishingType.Doubt
            smishingEvent.value = Event(true)
            logDebug("SmishingURLChecker.checkSmishing state : $resultDuplicateCheck")
        }
    }

    /**
     * Only publishes the number; the observer performs the call.
     */
    fun onPhoneCall(phoneNumber: String) {
        callEvent.value = Event(phoneNumber)
    }

    fun onSmsClick(phoneNumber: String) {
        smsEvent.value = Event(phoneNumber)
    }

    fun selectPoi(poiId: String) {
        poiClickEvent.value = Event(poiId)
    }

    /**
     * Requests the page stored in pageNumber with the same query and coordinates as search;
     * because it is not tied to searchJob, a new search does not cancel it.
     */
    fun shopSearchMore() {
        viewModelScope.launch {
            val params =
                SearchKeywordDTO(
                    radius = "all",
                    query = searchKeyword,
                    pageNumber = pageNumber.toString(),
                    pageSize = "10",
                    sortType = "DIS",
                    xPos = Utils.getSearchCoordinate(location).first.toString(),
                    yPos = Utils.getSearchCoordinate(location).second.toString(),
                    chType = "O",
                )
            searchListUseCase.search(params).collect { result ->
                result.isSuccess {
                    // Advances only on success, so a failed request retries the same page next
                    // time.
                    pageNumber++
                    shopList.value?.addAll(it.getChild("data").getChild("poiList").toList())
                    shopMoreEvent.value = Event(Unit)
                }
            }
        }
    }

    /**
     * Always uses keywordSearchUseCase at the current searchOffset, even when isLoading chose the
     * number search for the first page.
     */
    fun whowhoSearchMore() {
        viewModelScope.launch {
            keywordSearchUseCase
                .search(
                    KeywordDTO(
                        searchOffset,
                        searchKeyword,
                    ),
                ).collect { result ->
                    result.isSuccess {
                        // Appends in place; whowhoMoreEvent below is what notifies observers.
                        whowhoSearchList.value?.addAll(it.getChild("searchDataList").toList())

                        hasMore = it.getInt("reqSize") == it.getInt("resSize")
                        if (hasMore) {
                            searchOffset += 3
                        }
                        whowhoMoreEvent.value = Event(Unit)
                    }
                }
        }
    }
}

package com.melvevex.whowho.layer.presenters.search

import android.location.Location
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.SearchKeywordDTO
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.SearchListResponse
import com.melvevex.whowho.database.entities.SearchLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.SearchLogRepository
import one.adconnection.sdk.internal.SearchUseCase
import one.adconnection.sdk.internal.UiStateModel

/**
 * View model of SearchFragment: contacts matching the typed keyword, place results from the
 * search server (page by page), the recent-search log and the screen state.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val contactDataUseCase: ContactDataUseCase,
    private val searchUseCase: SearchUseCase,
    private val searchLogRepository: SearchLogRepository,
) : BaseViewModel() {

    private val _uiStateFlow = MutableStateFlow(UiStateModel())
    val uiStateFlow: StateFlow<UiStateModel> = _uiStateFlow.asStateFlow()

    /** Contacts first, then the place results of every page loaded so far. */
    val searchListLiveDataView = MutableLiveData<List<Any>>()

    private val _contactLiveDataView = MutableLiveData<List<ContactData>>()
    val contactLiveDataView: LiveData<List<ContactData>> = _contactLiveDataView

    private val _searchResultLiveDataView = MutableLiveData<SearchListResponse>()
    val searchResultLiveDataView: LiveData<SearchListResponse> = _searchResultLiveDataView

    // Starts true: search logs are saved unless the user turns saving off.
    private val _searchLogFlagLiveDataView = MutableLiveData(true)
    val searchLogFlagLiveDataView: LiveData<Boolean> = _searchLogFlagLiveDataView

    private val _searchLogLiveDataView = MutableLiveData<List<SearchLog>>()
    val searchLogLiveDataView: LiveData<List<SearchLog>> = _searchLogLiveDataView

    private val _locationLiveDataView = MutableLiveData<SpannableStringBuilder>()
    val locationLiveDataView: LiveData<SpannableStringBuilder> = _locationLiveDataView

    var location: Location? = null
        private set

    private var profiles: List<SearchListResponse.SearchListProfile> = emptyList()
    private var contactJob: Job? = null

    // Log reads and writes run one at a time in the order they were asked for, so a reload asked
    // for right after a delete reads the table after it.
    private val logLock = Mutex()

    fun getPageSize(): Int = PAGE_SIZE

    fun setInputEnabled(enabled: Boolean) = _uiStateFlow.update { it.copy(isInputEnabled = enabled) }

    fun setHeaderType(type: DialerSearchHeaderType) = _uiStateFlow.update { it.copy(headerType = type) }

    fun setProgressVisible(visible: Boolean) = _uiStateFlow.update { it.copy(isProgressVisible = visible) }

    fun setSearchActive(active: Boolean) = _uiStateFlow.update { it.copy(isSearchActive = active) }

    fun setFabVisible(visible: Boolean) = _uiStateFlow.update { it.copy(isFabVisible = visible) }

    fun setSortByDistance(sortByDistance: Boolean) =
        _uiStateFlow.update { it.copy(isSortByDistance = sortByDistance) }

    fun setLocationText(text: SpannableStringBuilder) {
        _locationLiveDataView.value = text
    }

    fun setLocation(location: Location?) {
        this.location = location
        _uiStateFlow.update { it.copy(isLocationEnabled = location != null) }
    }

    /** Back to the state before a search: place results are dropped, sort order and FAB stay. */
    fun resetState() {
        profiles = emptyList()
        _uiStateFlow.update {
            it.copy(
                isLoading = false,
                isListHidden = true,
                isSearchActive = false,
                isSearchFinished = false,
                isFooterVisible = false,
            )
        }
    }

    /** Drops contact results of a keyword that is no longer in the field. */
    fun onKeywordChanged(keyword: CharSequence) {
        if (keyword.isBlank()) {
            contactJob?.cancel()
            _contactLiveDataView.value = emptyList()
        }
    }

    /** Looks up contacts for [keyword]; a newer keyword cancels the lookup of the older one. */
    fun getContactData(keyword: String) {
        contactJob?.cancel()
        contactJob =
            viewModelScope.launch {
                contactDataUseCase.getContactData(keyword).collect { result ->
                    result.isSuccess { list ->
                        val contacts = list.filterIsInstance<ContactData>()
                        _contactLiveDataView.value = contacts
                        publishList(contacts)
                    }
                }
            }
    }

    /** Requests one page of place results; page 1 replaces earlier results, later pages append. */
    fun getSearchList(request: SearchKeywordDTO) {
        viewModelScope.launch {
            searchUseCase.search(request).collect { result ->
                result.isSuccess { response ->
                    val searchList = toSearchListResponse(response)
                    val page = request.pageNumber.toIntOrNull() ?: 1
                    profiles = if (page <= 1) searchList.data.poiList else profiles + searchList.data.poiList
                    _searchResultLiveDataView.value = searchList
                    val total = searchList.data.totalCount?.toIntOrNull() ?: 0
                    _uiStateFlow.update {
                        it.copy(
                            isLoading = true,
                            isListHidden = profiles.isEmpty() && _contactLiveDataView.value.isNullOrEmpty(),
                            isSearchFinished = true,
                            isProgressVisible = false,
                            isFooterVisible = profiles.isNotEmpty() && profiles.size >= total,
                        )
                    }
                    publishList(_contactLiveDataView.value.orEmpty())
                }
            }
        }
    }

    private fun publishList(contacts: List<ContactData>) {
        searchListLiveDataView.value = contacts + profiles
    }

    fun toggleSearchLogFlag() {
        _searchLogFlagLiveDataView.value = _searchLogFlagLiveDataView.value != true
    }

    fun getAllSearchLog() {
        viewModelScope.launch {
            logLock.withLock {
                @Suppress("UNCHECKED_CAST")
                val logs = searchLogRepository.getAllLogs() as? List<SearchLog>
                _searchLogLiveDataView.value = logs.orEmpty()
            }
        }
    }

    fun insertSearchLog(searchLog: SearchLog) {
        viewModelScope.launch {
            logLock.withLock { searchLogRepository.insertLog(searchLog) }
            getAllSearchLog()
        }
    }

    fun deleteSearchLog(id: Int) {
        viewModelScope.launch {
            logLock.withLock { searchLogRepository.deleteById(id) }
            // The caller reloads right away too; this reload runs after the delete has finished.
            getAllSearchLog()
        }
    }

    fun deleteAllSearchLog() {
        viewModelScope.launch {
            logLock.withLock {
                searchLogRepository.clearLogs()
                _searchLogLiveDataView.value = emptyList()
            }
        }
    }

    // The search server's answer: {"data": {"currentPageNumber", "resultCount", "totalCount",
    // "poiList": [...]}}. A missing count is read as 0 results.
    private fun toSearchListResponse(response: JsonResponse): SearchListResponse {
        val data = response.getChild("data")
        val poiList =
            data.getChild("poiList").toList().map {
                SearchListResponse.SearchListProfile(
                    address = it.getString("address"),
                    bizTypeName = it.getString("bizTypeName"),
                    categoryCd = it.getString("categoryCd"),
                    distance = it.getString("distance"),
                    name = it.getString("name"),
                    newAddress = it.getString("newAddress"),
                    poiId = it.getString("poiId"),
                    repImageUri = it.getString("repImageUri"),
                    tel = it.getString("tel"),
                    x = it.getString("x"),
                    y = it.getString("y"),
                    grade = it.getString("grade"),
                    adFlag = it.getString("adFlag"),
                    bcFlag = it.getString("bcFlag"),
                    prMsg = it.getString("prMsg"),
                    adverImageUrl = it.getString("adverImageUrl"),
                    categoryId = it.getString("icategoryId"),
                )
            }
        return SearchListResponse(
            SearchListResponse.SearchList(
                currentPageNumber = data.getString("currentPageNumber"),
                resultCount = data.getString("resultCount"),
                totalCount = data.getString("totalCount").ifEmpty { "0" },
                poiList = poiList,
            ),
        )
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}

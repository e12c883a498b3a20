package com.melvevex.whowho.layer.presenters.recent

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.provider.CallLog
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface
import com.melvevex.whowho.di.entrypoint.UseCaseInterface
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.SearchTextWatcher
import one.adconnection.sdk.internal.SingleLiveEvent

/**
 * State of the recent-calls tab: the call log (read from the system call log), the filter chosen
 * in the sort pop-up and the search field, and the results of the row actions.
 */
class RecentViewModel(application: Application) : AndroidViewModel(application) {

    /** The whole call log, newest first. */
    val recentListLiveData = MutableLiveData<List<CallLogBaseData>>(emptyList())

    /** What the list shows: the call log after filter and search. */
    val recentListData = MutableLiveData<List<CallLogBaseData>>(emptyList())

    /** Index of the filter picked in the sort pop-up (0 all, 1 incoming, 2 outgoing, 3 missed). */
    val filterData = MutableLiveData<Int?>(0)

    val searchKeywordData = MutableLiveData("")

    /** The search field of the tab writes its text here. */
    val recentPager = SearchTextWatcher(searchKeywordData)

    /** 0 while a page is being read. */
    val pageStateLiveData = MutableLiveData<Int?>(null)

    val pageSizeLiveData = MutableLiveData(0)

    val refreshEvent = MutableLiveData<Any>()

    val completeEvent = MutableLiveData<Any>()

    /** Tab name of the spam management screen to open (empty: nothing to show). */
    val navigateSpamManagement = SingleLiveEvent<String>()

    val navigateShareLineManagement = SingleLiveEvent<String>()

    /** Blocked calls counted after a block or release. */
    val blockingComplete = SingleLiveEvent<Int>()

    private val collapseAdFlow = MutableSharedFlow<Boolean>(replay = 1)

    /** Emits once the list is ready, so the loading view (and the ad placeholder) can close. */
    val collapseAd: SharedFlow<Boolean> = collapseAdFlow

    private val blockedNumbers = mutableSetOf<String>()

    private val keywordObserver = androidx.lifecycle.Observer<String> { filterRecentData(filterData.value) }

    init {
        searchKeywordData.observeForever(keywordObserver)
        fetchAllHistoryData()
    }

    override fun onCleared() {
        searchKeywordData.removeObserver(keywordObserver)
        super.onCleared()
    }

    /** Reads the call log again. */
    fun fetchAllHistoryData() {
        val context = getApplication<Application>()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            recentListLiveData.value = emptyList()
            filterRecentData(filterData.value)
            collapseAdFlow.tryEmit(true)
            return
        }
        pageStateLiveData.value = 0
        viewModelScope.launch {
            val calls = withContext(Dispatchers.IO) {
                val list = ArrayList<CallLogBaseData>()
                context.contentResolver.query(
                    CallLog.Calls.CONTENT_URI,
                    arrayOf(CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE, CallLog.Calls.DURATION),
                    null,
                    null,
                    "${CallLog.Calls.DATE} DESC",
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        list += CallData(
                            id = cursor.getString(0),
                            _phoneNumber = cursor.getString(1),
                            _date = cursor.getString(2),
                            stateType = cursor.getInt(3),
                            duration = cursor.getString(4),
                        )
                    }
                }
                list
            }
            recentListLiveData.value = calls
            pageSizeLiveData.value = calls.size
            pageStateLiveData.value = 1
            filterRecentData(filterData.value)
            collapseAdFlow.emit(true)
        }
    }

    /** Applies the filter and the search text to the call log. */
    fun filterRecentData(filter: Int?) {
        val keyword = Utils.normalizePhoneNumber(searchKeywordData.value)
        recentListData.value = recentListLiveData.value.orEmpty().filter { item ->
            val typeMatches = when (filter) {
                1 -> item.stateType == CallLog.Calls.INCOMING_TYPE
                2 -> item.stateType == CallLog.Calls.OUTGOING_TYPE
                3 -> item.stateType == CallLog.Calls.MISSED_TYPE
                else -> true
            }
            typeMatches && (keyword.isEmpty() || Utils.normalizePhoneNumber(item.phoneNumber).contains(keyword))
        }
    }

    /** Takes the filter picked in the sort pop-up; filters this model has no index for show every row. */
    fun setFilter(filter: com.melvevex.whowho.common.CallLog.RECENT_FILTER) {
        val index = when (filter) {
            com.melvevex.whowho.common.CallLog.RECENT_FILTER.INCOMING_CALL -> 1
            com.melvevex.whowho.common.CallLog.RECENT_FILTER.OUTCOMING_CALL -> 2
            com.melvevex.whowho.common.CallLog.RECENT_FILTER.MISSED_CALL -> 3
            else -> 0
        }
        filterData.value = index
        filterRecentData(index)
    }

    /** Deletes the rows from the system call log, then reads it again. */
    fun delete(items: List<CallLogBaseData>, onDeleted: () -> Unit) {
        val context = getApplication<Application>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    items.forEach { context.contentResolver.delete(CallLog.Calls.CONTENT_URI, "${CallLog.Calls._ID} = ?", arrayOf(it.id)) }
                }
            }
            onDeleted()
            fetchAllHistoryData()
        }
    }

    /** Opens the shared-line management on the number's tab. */
    fun addShareLine(phoneNumber: String?) {
        navigateShareLineManagement.value = Utils.normalizePhoneNumber(phoneNumber)
    }

    /** Opens the spam management with the number to register. */
    fun addBlocking(phoneNumber: String?) {
        navigateSpamManagement.value = Utils.normalizePhoneNumber(phoneNumber)
    }

    /**
     * Stores a block for the number in the user's block list ("N": a plain number). [onBlocked]
     * runs on the main thread when a row was stored; [onFailed] when none was.
     */
    fun blockContact(phoneNumber: String?, onBlocked: () -> Unit, onFailed: () -> Unit = {}) {
        val number = Utils.normalizePhoneNumber(phoneNumber)
        viewModelScope.launch {
            val rowId = withContext(Dispatchers.IO) {
                runCatching {
                    EntryPointAccessors.fromApplication(getApplication(), InsertUserPhoneBlockInterface::class.java)
                        .insertUserPhoneBlockUseCase()
                        .insertUserPhoneBlock(number, "N", System.currentTimeMillis())
                }.getOrDefault(-1L)
            }
            if (rowId > 0) {
                blockedNumbers.add(number)
                onBlocked()
                blockingComplete.value = blockedCount()
            } else {
                onFailed()
            }
        }
    }

    /** Releases a number the user blocked and reports how many blocked numbers remain. */
    fun releaseBlockedNumber(phoneNumber: String?, onReleased: () -> Unit) {
        val number = Utils.normalizePhoneNumber(phoneNumber)
        blockedNumbers.remove(number)
        viewModelScope.launch {
            UnBlockContactCollector(this@RecentViewModel, number, onReleased).deleteBlockAndNotify(DataResult.Success(number))
            blockingComplete.value = blockedCount()
        }
    }

    private suspend fun blockedCount(): Int = withContext(Dispatchers.IO) {
        runCatching {
            val useCase = EntryPointAccessors.fromApplication(getApplication(), UseCaseInterface::class.java).userPhoneBlockCountUseCase
            recentListLiveData.value.orEmpty().map { Utils.normalizePhoneNumber(it.phoneNumber) }.distinct()
                .count { useCase.getBlockCount(it, "N") > 0 }
        }.getOrDefault(blockedNumbers.size)
    }
}

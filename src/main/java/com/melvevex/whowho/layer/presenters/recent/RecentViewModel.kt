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
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.di.entrypoint.BlockNumberInterface
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface
import com.melvevex.whowho.di.entrypoint.UseCaseInterface
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.SearchTextWatcher
import one.adconnection.sdk.internal.SingleLiveEvent

/**
 * State of the recent tab: the phone's calls and messages (read through the call-data use case),
 * the filter chosen in the sort pop-up and the search field, and the results of the row actions.
 */
class RecentViewModel(application: Application) : AndroidViewModel(application) {

    /** The whole history (calls and messages), newest first. */
    val recentListLiveData = MutableLiveData<List<CallLogBaseData>>(emptyList())

    /** What the list shows: the history after filter and search. */
    val recentListData = MutableLiveData<List<CallLogBaseData>>(emptyList())

    /**
     * The filter picked in the sort pop-up; the tab posts it as RECENT_INIT_FILTER_KEY, and the
     * label above the list shows its entry of recent_filter.
     */
    val filterData = MutableLiveData<com.melvevex.whowho.common.CallLog.RECENT_FILTER?>(
        com.melvevex.whowho.common.CallLog.RECENT_FILTER.ALL_DATA
    )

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

    /** Keys ("type_id") of the rows the user deleted from this list (the deleted-recents table). */
    private var deletedKeys: List<String> = emptyList()

    private val keywordObserver = androidx.lifecycle.Observer<String> { filterRecentData(filterData.value) }

    /** HistoryFetchCollector posts the history read; the list then shows it through the filter. */
    private val historyObserver = androidx.lifecycle.Observer<List<CallLogBaseData>> {
        pageSizeLiveData.value = it.size
        filterRecentData(filterData.value)
    }

    init {
        searchKeywordData.observeForever(keywordObserver)
        recentListLiveData.observeForever(historyObserver)
        fetchAllHistoryData()
    }

    override fun onCleared() {
        searchKeywordData.removeObserver(keywordObserver)
        recentListLiveData.removeObserver(historyObserver)
        super.onCleared()
    }

    /**
     * Reads the phone's history again: calls, SMS, MMS and RCS together through the call-data use
     * case (CallLogLocalDataSource.fetchAllData), newest first; rows the user deleted from this list
     * are left out.
     */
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
            val entryPoint = EntryPointAccessors.fromApplication(context, CallLogInterface::class.java)
            deletedKeys = withContext(Dispatchers.IO) {
                runCatching { entryPoint.deleteRecentsUseCase.getDeleteRecents(0).first() }.getOrDefault(emptyList())
            }
            // The whole history (date 0, no limit), read once (no observer).
            entryPoint.callDataUseCase.invoke(arrayListOf(), 0L, 0, null)
                .collect(HistoryFetchCollector(this@RecentViewModel))
            pageStateLiveData.value = 1
            collapseAdFlow.emit(true)
        }
    }

    /** Applies the filter and the search text to the history. */
    fun filterRecentData(filter: com.melvevex.whowho.common.CallLog.RECENT_FILTER?) {
        val keyword = Utils.normalizePhoneNumber(searchKeywordData.value)
        recentListData.value = filterDeletedCallLogs(recentListLiveData.value.orEmpty(), deletedKeys).filter { item ->
            val typeMatches = when (filter) {
                com.melvevex.whowho.common.CallLog.RECENT_FILTER.ALL_CALL -> item.isCallType()
                com.melvevex.whowho.common.CallLog.RECENT_FILTER.INCOMING_CALL -> item.isCallType() && item.stateType == CallLog.Calls.INCOMING_TYPE
                com.melvevex.whowho.common.CallLog.RECENT_FILTER.OUTCOMING_CALL -> item.isCallType() && item.stateType == CallLog.Calls.OUTGOING_TYPE
                com.melvevex.whowho.common.CallLog.RECENT_FILTER.MISSED_CALL -> item.isCallType() && item.stateType == CallLog.Calls.MISSED_TYPE
                // A rejected and a blocked call both show as rejected (CallData.callType).
                com.melvevex.whowho.common.CallLog.RECENT_FILTER.REJECT_CALL -> item.isCallType() &&
                    (item.stateType == CallLog.Calls.REJECTED_TYPE || item.stateType == CallLog.Calls.BLOCKED_TYPE)
                com.melvevex.whowho.common.CallLog.RECENT_FILTER.MSG -> item.isMessageType()
                else -> true
            }
            typeMatches && (keyword.isEmpty() || Utils.normalizePhoneNumber(item.phoneNumber).contains(keyword))
        }
    }

    /** Takes the filter picked in the sort pop-up. */
    fun setFilter(filter: com.melvevex.whowho.common.CallLog.RECENT_FILTER) {
        filterData.value = filter
        filterRecentData(filter)
    }

    /**
     * Deletes the call rows from the system call log and marks the message rows deleted for this
     * list (the app does not own the message stores; a message id is no call id), then reads the
     * history again.
     */
    fun delete(items: List<CallLogBaseData>, onDeleted: () -> Unit) {
        val context = getApplication<Application>()
        viewModelScope.launch {
            val callsDeleted = withContext(Dispatchers.IO) {
                val callResult = runCatching {
                    items.filter { it.isCallType() }
                        .forEach { context.contentResolver.delete(CallLog.Calls.CONTENT_URI, "${CallLog.Calls._ID} = ?", arrayOf(it.id)) }
                }
                items.filterNot { it.isCallType() }.takeIf { it.isNotEmpty() }?.let { messages ->
                    runCatching {
                        EntryPointAccessors.fromApplication(context, BlockNumberInterface::class.java)
                            .deleteHistoryUseCase().invoke(messages)
                    }
                }
                callResult.isSuccess
            }
            if (callsDeleted) onDeleted()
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

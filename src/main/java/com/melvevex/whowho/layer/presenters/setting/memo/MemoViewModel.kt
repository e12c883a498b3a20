/*
 * Backs the memo screen and the number detail screen. It filters a memo list against a contact
 * search, groups the result into titled sections, and saves or deletes memos on the server before
 * changing the local copy. The typed search query drives a contact search on the IO dispatcher.
 * Its results, combined with the loaded memos, give filteredMemoList, which summarizedMemoList
 * splits into a block for the selected number and an "all" block. Save, delete and dialog actions
 * reach the screens as one-shot events. The detail screen observes those events under its own
 * property names.
 */
package com.melvevex.whowho.layer.presenters.setting.memo

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.MemoInsertDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.database.entities.MemoData
import com.melvevex.whowho.extension.combineAndCompute
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getDisplayHeight
import com.melvevex.whowho.extension.getDisplayWidth
import com.melvevex.whowho.extension.getNetworkOperator
import com.melvevex.whowho.extension.getScreenDensity
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.logResult
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.DeleteMemosUseCase
import one.adconnection.sdk.internal.InsertMemoListUseCase
import one.adconnection.sdk.internal.MemoDeleteUseCase
import one.adconnection.sdk.internal.MemoInsertUseCase
import one.adconnection.sdk.internal.MemoLastMemoUseCase
import one.adconnection.sdk.internal.MemoListUseCase
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.PhoneMatcher
import one.adconnection.sdk.internal.SearchTextWatcher
import one.adconnection.sdk.internal.SingleLiveEvent

@HiltViewModel
class MemoViewModel @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val memoListUseCase: MemoListUseCase,
    private val memoLastMemoDataUseCase: MemoLastMemoUseCase,
    private val insertMemoListUseCase: InsertMemoListUseCase,
    private val memoInsertUseCase: MemoInsertUseCase,
    private val memoDeleteUseCase: MemoDeleteUseCase,
    private val deleteMemosUseCase: DeleteMemosUseCase,
    private val contactDataUseCase: ContactDataUseCase
) : BaseViewModel() {

    private val contactListLive = MutableLiveData<List<CallLogBaseData>>()
    private val memoListLive = MutableLiveData<List<MemoData>>()
    private val lastMemoLive = MutableLiveData<MemoData>()
    /**
     * Starts with an empty memo so updateMemoText and selectPhoneNumber, which write through `?.`,
     * have an object to change before any memo is reset.
     */
    private val currentMemoLive = MutableLiveData<MemoData>().apply { value = MemoData() }
    /**
     * Public and mutable because messageTrigger writes typed text straight into it.
     */
    val messageLive = MutableLiveData<String>()

    /**
     * summarizedMemoList reads this value only when it recomputes and does not observe it, so a
     * new selection shows only after the memo list or contact results emit again.
     */
    private val selectedPhoneNumberLive = MutableLiveData<String>()
    // Starts empty rather than unset: the memo list waits for the contact search, which runs per
    // query, so with no query the list would stay empty until something is typed. An empty query
    // keeps every memo (see filterMemoList).
    private val searchQueryLive = MutableLiveData("")
    private val searchQuerySource: LiveData<String> = searchQueryLive
    private val phoneNumberSource: LiveData<String> = selectedPhoneNumberLive
    private val currentMemoSource: LiveData<MemoData> = currentMemoLive
    private val lastMemoSource: LiveData<MemoData> = lastMemoLive
    val memoListSource: LiveData<List<MemoData>> = memoListLive
    private val contactListSource: LiveData<List<CallLogBaseData>> = contactListLive

    /**
     * switchMap starts a new liveData block for each query and drops the previous one. A failed
     * search is only logged, so the filter keeps using the last successful contact list.
     */
    private val searchContactList = searchQuerySource.switchMap { search ->
        liveData(viewModelScope.coroutineContext + AppDispatchers.getIoDispatcher()) {
            contactDataUseCase.search(search).collect { result ->
                when (result) {
                    is DataResult.Success -> emit(result.data)
                    else -> logResult(">>>>>>>>>  result: $result")
                }
            }
        }
    }

    // Keeps memos whose number belongs to a found contact, or whose number or text matches the search query
    private fun filterMemoList(list: List<MemoData>, contactList: List<CallLogBaseData>): List<MemoData> {
        val result = arrayListOf<MemoData>()

        for (memo in list) {
            var enabled = false

            // Memos with no number never pass, whatever the query.
            if (memo.userPh != null) {
                val matchingContacts = contactList.filter {
                    // Both sides are normalized, so the same number written in different formats
                    // still counts as a contact match.
                    Utils.normalizePhoneNumber(it.phoneNumber) == Utils.normalizePhoneNumber(memo.userPh!!)
                }

                if (matchingContacts.isEmpty()) {
                    // With an empty query, contains("") is true, so every memo that has a number
                    // and text is kept.
                    enabled = PhoneMatcher.matches(memo.userPh, searchQueryLive.value ?: "") || memo.memo!!.contains(searchQueryLive.value ?: "")
                } else {
                    enabled = true
                }
            }

            if (enabled) {
                result.add(memo)
            }
        }

        return result
    }

    /**
     * Recomputed from the contact search results and the loaded memo list, which feed
     * filterMemoList in swapped argument order.
     */
    private val filteredMemoList = searchContactList.combineAndCompute(memoListSource) { contactList, memoList ->
        filterMemoList(memoList, contactList)
    }

    /**
     * Builds a flat list for the screen: a type 1 header carrying a title, the rows, then a type 2
     * footer. With "0101234" selected, two memos for it and one other memo, the result is [header
     * "0101234", memo(10), memo(10), footer, header all, other, footer].
     */
    val summarizedMemoList = filteredMemoList.map { list ->
        val result = arrayListOf<MemoData>()

        // The block runs only while a number is selected. The wrapper's value is not used; the
        // block is run for what it adds to result.
        OptionalValue(phoneNumberSource.value?.let {
            val selectedPhoneMemoList = list.filter { memo ->
                memo.userPh != null && Utils.normalizePhoneNumber(it) == Utils.normalizePhoneNumber(memo.userPh!!)
            }

            if (selectedPhoneMemoList.isNotEmpty()) {
                result.add(MemoData().apply {
                    sectionType = 1
                    sectionTitle = it
                })
                // This changes the shared MemoData objects in place, so these memos keep type 10
                // after the list is rebuilt.
                selectedPhoneMemoList.forEach { memo ->
                    memo.sectionType = 10
                }
                result.addAll(selectedPhoneMemoList)
                result.add(MemoData().apply {
                    sectionType = 2
                })
            }
        })

        // Uses the same normalized comparison as above, so no memo appears in both sections.
        val allMemoList = list.filterNot {
            it.userPh != null && Utils.normalizePhoneNumber(phoneNumberSource.value ?: "") == Utils.normalizePhoneNumber(it.userPh!!)
        }
        // An empty group adds no header or footer, so with no matches the whole list is empty.
        if (allMemoList.isNotEmpty()) {
            result.add(MemoData().apply {
                sectionType = 1
                sectionTitle = WhoWhoApp.instance.getString(R.string.memo_all)
            })
            result.addAll(allMemoList)
            result.add(MemoData().apply {
                sectionType = 2
            })
        }
        result
    }

    /**
     * Carries either an Int result code or a String error message, hence Any.
     */
    private val loadingEvent = SingleLiveEvent<Any>()
    private val codeSingleEvent = SingleLiveEvent<Int>()
    private val clearEvent = SingleLiveEvent<Unit>()
    private val deleteResultEvent = SingleLiveEvent<MemoData>()
    private val saveResultEvent = SingleLiveEvent<MemoData>()
    val deleteResultLive: LiveData<MemoData> = deleteResultEvent
    val saveResultLive: LiveData<MemoData> = saveResultEvent
    val clearLive: LiveData<Unit> = clearEvent
    private val codeLive: LiveData<Int> = codeSingleEvent
    val loadingLive: LiveData<Any> = loadingEvent
    val lastMemo: LiveData<MemoData>
        get() = lastMemoSource
    val codeEvent: LiveData<Int>
        get() = codeLive
    val currentMemo: LiveData<MemoData>
        get() = currentMemoSource
    val searchQuery: LiveData<String>
        get() = searchQuerySource

    /** Memo results (4000 saved, 4001 deleted, 5000 empty text, or a failed save's message) under the number detail screen's name. */
    @Suppress("UNCHECKED_CAST")
    val memoResult: LiveData<Any>
        get() = loadingLive as LiveData<Any>

    /** The add button's memo dialog mode, as the number detail screen observes it. */
    val memoAddEvent: LiveData<Int>
        get() = codeEvent

    /** The memo to edit, as the number detail screen observes it. */
    val memoEditEvent: LiveData<MemoData>
        get() = saveResultLive

    /** The memo to delete, as the number detail screen observes it. */
    val memoDeleteEvent: LiveData<MemoData>
        get() = deleteResultLive

    /** The "all memos" button, as the number detail screen observes it. */
    val memoAllEvent: LiveData<Unit>
        get() = clearLive

    /**
     * The cast works because searchQuerySource is the same object as searchQueryLive. Each text
     * change sets a new query and restarts the contact search.
     */
    val searchQueryTrigger = SearchTextWatcher(this.searchQuerySource as MutableLiveData<String>)
    val messageTrigger = SearchTextWatcher(messageLive)

    /**
     * Only the number is kept, so the next memo is entered for the same contact with empty text.
     */
    fun resetCurrentMemo(memo: MemoData) {
        currentMemoLive.value = MemoData(userPh = memo.userPh)
    }

    fun deleteMemo(memoData: MemoData) {
        deleteMemos(listOf(memoData))
    }

    fun deleteMemos(memoList: List<MemoData>) {
        viewModelScope.launch {

            // Memos without an id have no server row and are left out of the request.
            val idList = memoList.filter { it._ID != null }.map { it._ID!! }
            val userId = try {
                // A missing key or a failed read both become an empty string before encryption.
                prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
            } catch (e: Throwable) {
                null
            }.orEmpty().encryptString().orEmpty()
            val phoneNumber = try {
                prefs.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null)
            } catch (e: Throwable) {
                null
            }.orEmpty().encryptString().orEmpty()

            // The ids are sent as one comma-joined string, for example ids 3 and 7 become "3,7".
            memoDeleteUseCase.execute(userId, phoneNumber, idList.joinToString(",")).collect { result ->
                when (result) {
                    is DataResult.Success -> {
                        // The local rows are removed only after the server confirms, and only then
                        // is 4001 posted.
                        deleteMemosUseCase.execute(idList)
                        loadingEvent.postValue(4001)
                    }
                    else -> logResult(">>>>>>>>>  result: $result")
                }
            }

        }
    }

    fun loadContactInfo(phoneNumber: String) {
        val normalisedNumber = Utils.normalizePhoneNumber(phoneNumber)

        viewModelScope.launch {
            contactDataUseCase.search(normalisedNumber).collect { result ->
                result.isSuccess {
                    // This replaces the whole contact list with a copy of the search result.
                    contactListLive.postValue(it.toList())
                }
            }
        }
    }

    fun loadLastMemo(phoneNumber: String) {
        viewModelScope.launch {
            // The number is passed as given, unlike loadMemoList and loadContactInfo, which
            // normalize it first.
            memoLastMemoDataUseCase.execute(phoneNumber).collect {
                lastMemoLive.postValue(it)
            }
        }
    }

    fun loadMemoList(phoneNumber: String? = "") {
        // The default "" is normalized like any number. A null argument skips normalization and
        // reaches the use case as null.
        val phone: String? = phoneNumber?.let { Utils.normalizePhoneNumber(it) }

        viewModelScope.launch {
            memoListUseCase.execute(phone).collect {
                memoListLive.postValue(it)
            }
        }
    }

    fun postCode(code: Int) {
        codeSingleEvent.postValue(code)
    }

    fun postSaveResult(memoData: MemoData) {
        saveResultEvent.postValue(memoData)
    }

    fun postDeleteResult(memoData: MemoData?) {
        // A null memo posts nothing.
        memoData?.also {
            deleteResultEvent.postValue(it)
        }
    }

    fun triggerClear() {
        clearEvent.call()
    }

    fun updateMemoText(text: CharSequence) {
        // This changes the current memo in place without setting a new value, so observers of
        // currentMemo are not notified.
        currentMemoSource.value?.memo = text.toString()
    }

    fun saveMemo(memo: MemoData) {
        viewModelScope.launch {
            // Blank text is rejected with 5000 before any field is built or any request is made.
            if (memo.memo.isNullOrBlank()) {
                loadingEvent.postValue(5000)
                return@launch
            }

            // The timestamp is set on the caller's object, so it is kept even if the save fails.
            memo.date = System.currentTimeMillis()
            memo._date = ""

            val admin_id = try {
                prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
            } catch (e: Throwable) {
                null
            }.orEmpty().encryptString().toString()
            val user_ph = try {
                prefs.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null)
            } catch (e: Throwable) {
                null
            }.orEmpty().replace("-", "").encryptString().toString()
            // The whole memo is serialized with its new date and encrypted as one field.
            val encryptedMemo = Gson().toJson(memo).encryptString().toString()
            val os_version = Build.VERSION.RELEASE
            val app_version = "L${getAppVersion(WhoWhoApp.instance)}"
            val device_model = Build.MODEL
            val country = try {
                prefs.sharedPreferences.getString("SPU_K_COUNTRY", null)
            } catch (e: Throwable) {
                null
            } ?: "82"
            val dev_co = getNetworkOperator(WhoWhoApp.instance)
            val dev_id = Utils.getDeviceId()
            val dev_res_width = getScreenWidth(WhoWhoApp.instance)
            val dev_res_height = getScreenHeight(WhoWhoApp.instance)
            val dev_res_density = getScreenDensity(WhoWhoApp.instance)
            val dev_channel = Utils.getNetworkType()
            val ui_phone_size_width = getDisplayWidth(WhoWhoApp.instance)
            val ui_phone_size_height = getDisplayHeight(WhoWhoApp.instance)
            val app_adid = try {
                prefs.sharedPreferences.getString("SPU_ADID", null)
            } catch (e: Throwable) {
                null
            }.orEmpty()

            memoInsertUseCase.execute(
                // MemoInsertDTO's parameter names follow the wire keys, not what each value is
                // (as in the other request DTOs); the device values go in their order here.
                MemoInsertDTO(
                    accountEmail = admin_id,
                    userPhoneNumber = user_ph,
                    memoParams = encryptedMemo,
                    osVersion = os_version,
                    appVersion = app_version,
                    phModel = device_model,
                    ctry = country,
                    lang = dev_co,
                    vender = "LG",
                    phTelecom = dev_id,
                    appVersionCode = getAppVersionCode(WhoWhoApp.instance),
                    netMcc = dev_res_width,
                    netMnc = dev_res_height,
                    simTelecom = dev_channel,
                    mcc = ui_phone_size_width,
                    mnc = ui_phone_size_height,
                    adId = app_adid
                )
            ).collect {
                when (it) {
                    is DataResult.Success -> {
                        // The server id is assigned before the local insert, so the local row
                        // matches the server row and can later be deleted by that id.
                        memo._ID = it.data.id
                        insertMemoListUseCase.execute(memo)
                        loadingEvent.postValue(4000)
                        // Only a saved memo is cleared; the next entry keeps the memo's number.
                        resetCurrentMemo(memo)
                    }
                    else -> {
                        // Any result other than Success is treated as a failure here.
                        logResult(">>>>>>>>>  result: $it")
                        // A failed save keeps the typed memo and tells the screen.
                        loadingEvent.postValue(WhoWhoApp.instance.getString(R.string.app_error_data_fail_input))
                    }
                }
            }
        }
    }

    fun postMessage(msg: String) {
        messageLive.postValue(msg)
    }

    fun selectPhoneNumber(phoneNumber: String) {
        // Posted asynchronously, while the memo's number below is set at once.
        selectedPhoneNumberLive.postValue(phoneNumber)
        currentMemoSource.value?.userPh = phoneNumber
        loadContactInfo(phoneNumber)
        // This reloads every memo, not only this number's memos, so summarizedMemoList can
        // recompute with the new selection.
        loadMemoList()
    }

    override fun onCleared() {
        super.onCleared()
        // Both watchers are released when the ViewModel is cleared.
        messageTrigger.dispose()
        searchQueryTrigger.dispose()
    }

}

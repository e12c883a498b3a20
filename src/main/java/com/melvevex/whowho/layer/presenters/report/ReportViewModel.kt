package com.melvevex.whowho.layer.presenters.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.common.AppLiveData
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.manager.LineInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import one.adconnection.sdk.internal.BlockDeletePhoneNumberUseCase
import one.adconnection.sdk.internal.CallSettings
import one.adconnection.sdk.internal.CallerInfoLoader
import one.adconnection.sdk.internal.MyShareInfoUseCase
import one.adconnection.sdk.internal.MySpamInfoUseCase
import one.adconnection.sdk.internal.NumberBlackwordInitialUseCase
import one.adconnection.sdk.internal.SafeDeleteUseCase
import one.adconnection.sdk.internal.SafeRequestUseCase
import one.adconnection.sdk.internal.SearchTextWatcher
import one.adconnection.sdk.internal.ShareDeleteUseCase
import one.adconnection.sdk.internal.ShareRequestEncUseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.SpamGroupInfoUseCase
import one.adconnection.sdk.internal.SpamShareBlockUseCase
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.MyShareInfoDTO
import com.melvevex.whowho.data.dto.MySpamInfoDTO
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.data.dto.SafeDeleteDTO
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.extension.appVersionCode
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.screenDensity
import com.melvevex.whowho.extension.screenDpi
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.simOperator
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO
import com.melvevex.whowho.data.vo.SpamGroupInfoData
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse
import com.melvevex.whowho.extension.getNetworkCountry

/**
 * Hilt supplies every constructor dependency; the view model builds none of them itself.
 */
@HiltViewModel
class ReportViewModel @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val spamGroupInfoUseCase: SpamGroupInfoUseCase,
    private val myShareInfoUseCase: MyShareInfoUseCase,
    internal val shareRequestEncUseCase: ShareRequestEncUseCase,
    internal val shareDeleteUseCase: ShareDeleteUseCase,
    private val safeRequestUseCase: SafeRequestUseCase,
    private val safeDeleteUseCase: SafeDeleteUseCase,
    internal val numberBlackwordInitialUseCase: NumberBlackwordInitialUseCase,
    private val mySpamInfoUseCase: MySpamInfoUseCase,
    internal val spamShareBlockUseCase: SpamShareBlockUseCase,
    internal val spamDeleteUseCase: SpamDeleteUseCase,
    internal val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    internal val deleteUserPhoneBlockUseCase: CallerInfoLoader,
    private val blockRequestPhoneNumberUseCase: CallSettings,
    private val blockDeletePhoneNumberUseCase: BlockDeletePhoneNumberUseCase,
    internal val lineInfoManager: LineInfoManager,
) : BaseViewModel() {
    /**
     * Holds any type, including null, so observers must check the type of what they receive.
     */
    private val _shReportData = MutableLiveData<Any?>()

    /**
     * The also block runs once, at construction, so it logs only the initial value, false, and
     * never later changes.
     */
    private val _isShareData = MutableLiveData(false).also {
        logDebug("_isShareData: ${it.value}", "@@_ReportViewModel")
    }

    private val _shSearchQuery = MutableLiveData("")

    /**
     * Read-only views of the private mutable holders; only this class can post new values.
     */
    val shReportData: LiveData<Any?> = _shReportData
    val isShareData: MutableLiveData<Boolean> = _isShareData

    /**
     * Each action signal carries Unit, so observers react to the emission itself, not to a value.
     */
    private val _showToastDelete = SingleLiveEvent<Unit>()
    private val _showToastBlock = SingleLiveEvent<Unit>()
    internal val _updateEvent = SingleLiveEvent<Unit>()
    private val _isNeedFinishFlow = SingleLiveEvent<Unit>()
    /**
     * Starts false, so showModify stays false even with content until this is set.
     */
    private val _modifyEnabled = MutableLiveData(false)
    private val _addShareCompleteFlow = SingleLiveEvent<Unit>()

    val completeEvent: LiveData<Unit> = _addShareCompleteFlow
    val modifyEnabled: LiveData<Boolean> = _modifyEnabled
    /**
     * The query starts as an empty string, so this is false until text arrives; only a non-empty
     * query counts as content.
     */
    val hasContent: LiveData<Boolean> = _shSearchQuery.map { it.isNotEmpty() }

    // Edit is shown only when there is content and editing is enabled
    val showModify: LiveData<Boolean> = with(AppLiveData) { hasContent.combineLatest(modifyEnabled) }.map { (content, enabled) ->
        content == true && enabled == true
    }
    val updateEvent: LiveData<Unit> = _updateEvent
    val blockEvent: LiveData<Unit> = _showToastBlock
    val deleteEvent: LiveData<Unit> = _showToastDelete
    val finishEvent: LiveData<Unit> = _isNeedFinishFlow

    /**
     * The watcher is given the same LiveData that hasContent maps, so input reaching it feeds
     * showModify.
     */
    val searchTextWatcher = SearchTextWatcher(_shSearchQuery) // 입력 받은 쿼리

    /**
     * Loading is signalled as a Unit emission, not a Boolean, so it has no value to mark when
     * loading ends.
     */
    private val _isLoading = SingleLiveEvent<Unit>()
    val isLoading: LiveData<Unit> = _isLoading
    private val _blockResult = SingleLiveEvent<Unit>()
    val blockResult: LiveData<Unit> = _blockResult
    private val _errorEvent = SingleLiveEvent<Unit>()
    val errorEvent: LiveData<Unit> = _errorEvent

    /**
     * The search query itself: the share screen shows it and the share collectors post into it.
     */
    val searchText: MutableLiveData<String> = _shSearchQuery

    /**
     * The injected preferences under the name the collectors of this package read.
     */
    internal val preferences: AppSharedPreferences get() = prefs

    /**
     * The share screen's names for the members above: its two-way text field edits the search
     * query through [searchTextWatcher], its body field's focus is the edit switch of
     * [showModify], and a number that already has share text keeps the field locked and offers
     * "remove" instead of "cancel".
     */
    val inputText: MutableLiveData<String> get() = _shSearchQuery
    val navigation: SearchTextWatcher get() = searchTextWatcher
    val loadingStatus: LiveData<Boolean> get() = modifyEnabled
    val safeAddStatus: LiveData<Boolean> get() = isShareData
    val shareChecked: LiveData<Boolean> get() = isShareData

    fun setLoadingFlag(hasFocus: Boolean) {
        _modifyEnabled.value = hasFocus
    }

    fun clearSearchText() {
        _shSearchQuery.value = ""
    }

    /**
     * The share screen closes on these: [phoneStatus] is true once a share text was registered
     * and false when the user leaves without sharing (checkShareAdd), [dialogState] true once it
     * was deleted; the screen shows the matching toast itself.
     */
    internal val phoneStatus: SingleLiveEvent<Boolean> get() = errorEventView
    internal val dialogState = SingleLiveEvent<Boolean>()

    /** Result codes of the unblock request (8010 after an unblock). */
    internal val unblockEvent = MutableLiveData<Int>()

    private val loadingState = MutableLiveData<Any?>()

    private val deleteEventView = MutableLiveData<Any?>()

    val blockRequest = MutableLiveData("")

    // Whether this number already has a share text of the user's (set by the share-info answer):
    // then the add button re-sends the text directly and the second button offers deletion.
    val shareAccessAllowed: LiveData<Boolean> = isShareData


    internal val shareAddResult = SingleLiveEvent<Boolean>()

    private val errorEventView = SingleLiveEvent<Boolean>()


    val canModify: LiveData<Any?> = MutableLiveData()

    val deleteFailure: LiveData<Any?> = MutableLiveData()

    val showDeleteConfirm: LiveData<Any?> = MutableLiveData()

    val shareToggle: LiveData<Any?> = MutableLiveData()

    val pageRef: LiveData<Any?> = MutableLiveData()

    val statusEvent: LiveData<Any?> = MutableLiveData()

    val safeAddSuccess: LiveData<Any?> = MutableLiveData()




    val deletePending: LiveData<Any?> = MutableLiveData()


    val adTrigger: LiveData<Any?> = MutableLiveData()

    val successEvent: LiveData<Any?> = MutableLiveData()


    fun setLoading(isLoading: Boolean) {
        // postValue lets this be called from any thread; rapid calls before the main thread runs
        // may coalesce to the last value.
        loadingState.postValue(isLoading)
    }


    fun clearBlockRequest() {
        // Resets to the empty string, which is also the initial value of blockRequest.
        blockRequest.postValue("")
    }


    fun onClickShareAdd(phoneNumber: String?) {
        // A null number does nothing, so no loading or result event is posted.
        if (phoneNumber == null) return
        viewModelScope.launch {
            // A null or not-yet-set shareAccessAllowed counts as disabled and takes the lookup
            // branch.
            val featureEnabled = shareAccessAllowed.value == true
            when (featureEnabled) {
                true -> postShareAdd(phoneNumber)
                else -> {
                    // Only the first emission of the line-info flow is used; if the flow completes
                    // without one, no result is posted.
                    val lineInfo = lineInfoManager.invoke(phoneNumber).firstOrNull()
                    lineInfo?.let {
                        shareAddResult.postValue(it.isSpam())
                    }
                }
            }
        }
    }


    fun checkShareAdd() {
        // When sharing is allowed, errorEvent fires; otherwise errorEventView receives false.
        if (shareAccessAllowed.value == true) {
            _errorEvent.postValue(Unit)
        } else {
            errorEventView.postValue(false)
        }
    }

    /** The banned-word message of a refused share or spam report, for the screen to show. */
    internal val toastEvent = SingleLiveEvent<String>()

    /** The banned word of a refused share, which the screens show in their "banned keyword" toast. */
    val pendingResult: LiveData<String> get() = toastEvent

    val errorEvent2 = MutableLiveData<String?>()

    val errorMessage = MutableLiveData<String?>()


    fun postSafeAdd(phoneNumber: String, successEvent: () -> Unit) {
        // The normalized number is used both for the encrypted report field and for the local
        // record the collector writes, so the stored number and the one sent always agree.
        val normalizedNumber = Utils.normalizePhoneNumber(phoneNumber)
        // Runs on its own IO scope, not viewModelScope, so the request keeps going after this
        // ViewModel is cleared; successEvent is then invoked off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val context = WhoWhoApp.instance
            // The argument order must match SafeRequestEncDTO's constructor exactly (the same
            // device fields, in the same order, as the provider's safe request); the route is
            // always sent empty.
            safeRequestUseCase.execute(
                SafeRequestEncDTO(
                    (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                    context.deviceId().encryptString(),
                    "",
                    normalizedNumber.encryptString(),
                    Build.VERSION.RELEASE,
                    "L" + context.appVersionName(),
                    Build.MODEL,
                    prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                    context.simOperator(),
                    "LG",
                    Utils.getTimeZoneId(),
                    context.appVersionCode(),
                    context.screenWidth(),
                    context.screenHeight(),
                    Utils.getCarrier(),
                    context.screenDensity().toInt(),
                    context.screenDpi(),
                    prefs.get<String>("SPU_ADID") ?: ""
                )
            ).collect(SafeAddResultCollector(this@ReportViewModel, normalizedNumber, successEvent))
        }
    }


    fun postSafeDel(
        phoneNumber: String,
        successEvent: Function0<Unit>,
    ) {
        // The number is formatted once here so the encrypted value sent to the server and the
        // value removed locally are the same string.
        val tHne = Utils.formatPhoneNumber(phoneNumber)
        CoroutineScope(Dispatchers.IO).launch {
            val context = WhoWhoApp.instance
            // Identifiers and the number are encrypted before sending; device details travel as
            // plain values. A missing user id becomes an empty string before encryption, so the
            // request is still sent rather than failing; without a stored country it falls back
            // to "82".
            safeDeleteUseCase.safeDelete(
                SafeDeleteDTO(
                    (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                    context.deviceId().encryptString(),
                    tHne.encryptString(),
                    Build.VERSION.RELEASE,
                    "L" + context.appVersionName(),
                    Build.MODEL,
                    prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                    context.simOperator(),
                    "LG",
                    Utils.getTimeZoneId(),
                    context.appVersionCode(),
                    context.screenWidth(),
                    context.screenHeight(),
                    Utils.getCarrier(),
                    context.screenDensity().toInt(),
                    context.screenDpi(),
                    prefs.get<String>("SPU_ADID") ?: ""
                )
            ).collect(SafeDelResultCollector(this@ReportViewModel, tHne, successEvent))
        }
    }


    fun postShareAdd(phoneNumber: String) {
        val tHne = Utils.formatPhoneNumber(phoneNumber)
        CoroutineScope(Dispatchers.IO).launch {
            // The server check uses the current search text, not the phone number passed in; the
            // collector sends the share request for that number when the text is allowed.
            numberBlackwordInitialUseCase.execute(searchText.value ?: "")
                .collect(ShareAddCollector(this@ReportViewModel, tHne))
        }
    }


    fun postShareDel(phoneNumber: String) {
        // The number is formatted once, before the request, and handed to the collector; the
        // request body itself carries only the stored user id and phone.
        val delPhone = Utils.formatPhoneNumber(phoneNumber)
        // The launched job lives in its own scope, not the ViewModel's, so clearing the ViewModel
        // does not cancel it. The user's share list is read first; the collector deletes the
        // entry that matches this number.
        CoroutineScope(Dispatchers.IO).launch {
            myShareInfoUseCase.invoke(myShareInfoRequest())
                .collect(PostShareDelCollector(delPhone, this@ReportViewModel))
        }
    }


    fun postShareInfo(phoneNumber: String) {
        // 전화번호 정규화
        val normalizedPhoneNumber = Utils.normalizePhoneNumber(phoneNumber)
        // The scope is created here and is not tied to the ViewModel, so the request keeps
        // running after the screen is cleared and nothing cancels it; the collector posts the
        // stored share text of this number, if any.
        CoroutineScope(Dispatchers.IO).launch {
            myShareInfoUseCase.invoke(myShareInfoRequest())
                .collect(ShareInfoCollector(normalizedPhoneNumber, this@ReportViewModel))
        }
    }

    /**
     * The user's own share-list request: the encrypted user id and stored phone, then the device
     * fields in MyShareInfoDTO's positional order.
     */
    private fun myShareInfoRequest(): MyShareInfoDTO {
        val context = WhoWhoApp.instance
        return MyShareInfoDTO(
            (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
            (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").encryptString(),
            Build.VERSION.RELEASE,
            "L" + context.appVersionName(),
            Build.MODEL,
            prefs.get<String>("SPU_K_COUNTRY") ?: "82",
            context.simOperator(),
            "LG",
            Utils.getTimeZoneId(),
            context.appVersionCode(),
            context.screenWidth(),
            context.screenHeight(),
            Utils.getCarrier(),
            context.screenDensity().toInt(),
            context.screenDpi(),
            prefs.get<String>("SPU_ADID") ?: ""
        )
    }

    /**
     * Sends device and app details with the encrypted user identifiers, then passes each response
     * to a matcher bound to this number.
     */
    fun postSpamDel(phoneNumber: String) {
        // Normalised once before launching, so the matcher compares responses against the same
        // number format the caller's input maps to.
        val number = Utils.normalizePhoneNumber(phoneNumber)
        // The request runs on a scope created per call, not tied to this view model, so it keeps
        // running after the screen is cleared and is not cancelled with it.
        CoroutineScope(Dispatchers.IO).launch {
            val context = WhoWhoApp.instance
            // Missing preference values fall back to an empty string before encryption, so the
            // request is still sent when no user ID or temporary phone number is stored; the
            // country falls back to "82" and the ad ID to an empty string.
            mySpamInfoUseCase.execute(
                MySpamInfoDTO(
                    (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").encryptString(),
                    Build.VERSION.RELEASE,
                    "L" + context.appVersionName(),
                    Build.MODEL,
                    prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                    context.simOperator(),
                    "LG",
                    Utils.getTimeZoneId(),
                    context.appVersionCode(),
                    context.screenWidth(),
                    context.screenHeight(),
                    Utils.getCarrier(),
                    context.screenDensity().toInt(),
                    context.screenDpi(),
                    prefs.get<String>("SPU_ADID") ?: ""
                )
            ).collect(SpamInfoMatcher(number, this@ReportViewModel))
        }
    }


    /**
     * The spam report screen's list of spam types; the binding draws the list from it and the
     * screen reads the tapped type's position in it.
     */
    val reportEnabled = MutableLiveData<SpamGroupInfoResponse>()

    /**
     * Sends the encrypted user id, stored phone number and [phoneNumber] together with
     * the country code (default "82") and the network country.
     */
    fun postSpamGroupInfoUseCase(
        phoneNumber: String
    ) {
        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before it completes.
        viewModelScope.launch {
            // A missing user id or stored phone number is encrypted as an empty string rather than
            // skipping the request.
            val spamGroupInfoParam = SpamGroupInfoDTO(
                encryptString(prefs.get<String>("SPU_K_USER_ID") ?: "").toString(),
                encryptString(prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toString(),
                encryptString(phoneNumber),
                prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                getNetworkCountry(WhoWhoApp.appContext)
            )

            // The collector posts a successful answer to reportEnabled; other results are dropped.
            spamGroupInfoUseCase.invoke(spamGroupInfoParam)
                .collect(SpamGroupInfoCollector(this@ReportViewModel))
        }
    }

    /**
     * Cold flow: the requests run only when collected, and run again on each new collection, so
     * every collect repeats the add request. The banned-word check comes first; the share-block
     * request and the local record follow in the collectors.
     */
    fun postSpamAdd(
        spamInfoData: SpamGroupInfoData,
        phoneNumber: String,
        shareMsg: String
    ): Flow<Boolean> = postSpamAddFlow(phoneNumber, this, shareMsg, spamInfoData).flowOn(Dispatchers.IO)


    fun emitFinish() {
        // postValue lets this be called from any thread; the value is delivered on the main
        // thread.
        _addShareCompleteFlow.postValue(Unit)
    }


    // Reads the stored user, phone, country and ad values, builds a phone block request from them
    // and collects the result into a BlockNumberCollector.
    fun blockNumber(phoneNumber: String, successEvent: Function0<Unit>) {
        // Clean and format number
        val cleanedNumber = Utils.normalizePhoneNumber(phoneNumber)
        // The request is built and sent inside viewModelScope, so it is cancelled when this view
        // model is cleared; cleanedNumber is computed before launch and shared by the request and
        // the collector.
        viewModelScope.launch {
            val context = WhoWhoApp.instance
            val country = prefs.get<String>("SPU_K_COUNTRY") ?: "82"
            // A missing user id, temporary phone number or ad id falls back to an empty string,
            // and the country to "82". The route is sent empty and the block type is "P"; the
            // country and the language slot are repeated in the last two fields.
            blockRequestPhoneNumberUseCase.blockPhone(
                PhoneBlockRequestDTO(
                    (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").encryptString(),
                    Utils.formatPhoneNumber(cleanedNumber).encryptString(),
                    "",
                    "P",
                    Build.VERSION.RELEASE,
                    "L" + context.appVersionName(),
                    context.appVersionCode(),
                    Build.MODEL,
                    country,
                    context.simOperator(),
                    "LG",
                    Utils.getTimeZoneId(),
                    context.screenWidth(),
                    context.screenHeight(),
                    Utils.getCarrier(),
                    context.screenDensity().toInt(),
                    context.screenDpi(),
                    prefs.get<String>("SPU_ADID") ?: "",
                    country,
                    context.simOperator()
                )
            // The collector receives the cleaned number rather than the raw input, so whatever it
            // stores matches the number that was sent; it runs successEvent.
            ).collect(BlockNumberCollector(successEvent, this@ReportViewModel, cleanedNumber))
        }
    }


    //region 번호 차단해제 요청
    // Sends the unblock request built from the stored account values and the device details.
    fun unBlockNumber(phoneNumber: String, successEvent: () -> Unit) {
        // The number is formatted once so the server block key and the local release below use
        // the same form of the number.
        val tempNumber = Utils.formatPhoneNumber(phoneNumber)
        viewModelScope.launch {
            val context = WhoWhoApp.instance
            // The user id, stored temp number and block key are encrypted before sending. The
            // country falls back to "82" when no value is stored. PhoneBlockDeleteDTO puts the
            // app version code right after the version name.
            blockDeletePhoneNumberUseCase.deletePhoneBlock(
                PhoneBlockDeleteDTO(
                    (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").encryptString(),
                    Utils.getBlockKey(tempNumber).encryptString(),
                    Build.VERSION.RELEASE,
                    "L" + context.appVersionName(),
                    context.appVersionCode(),
                    Build.MODEL,
                    prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                    context.simOperator(),
                    "LG",
                    Utils.getTimeZoneId(),
                    context.screenWidth(),
                    context.screenHeight(),
                    Utils.getCarrier(),
                    context.screenDensity().toInt(),
                    context.screenDpi(),
                    prefs.get<String>("SPU_ADID") ?: ""
                )
            ).collect(UnBlockNumberCollector(this@ReportViewModel, tempNumber, successEvent))
        }
    }
}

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
import one.adconnection.sdk.internal.ShareWarnwordUseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.SpamGroupInfoUseCase
import one.adconnection.sdk.internal.SpamShareBlockUseCase
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.PhoneBlockRequestDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDensityX
import com.melvevex.whowho.extension.getDensityY
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getVersionCode
import com.melvevex.whowho.extension.getVersionName
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BlockListRepository
import one.adconnection.sdk.internal.ConfigRepository
import one.adconnection.sdk.internal.PhoneBlockRepository
import one.adconnection.sdk.internal.ReportDataRepository
import one.adconnection.sdk.internal.ReportRepository
import one.adconnection.sdk.internal.StateHolder
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.netType
import com.melvevex.whowho.extension.operatorCode
import com.melvevex.whowho.extension.phoneNumberType
import com.melvevex.whowho.extension.radioInfo
import com.melvevex.whowho.extension.simCountryCode
import com.melvevex.whowho.extension.versionCode
import com.melvevex.whowho.extension.versionName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import one.adconnection.sdk.internal.AdRepository
import one.adconnection.sdk.internal.ContactRepository
import one.adconnection.sdk.internal.ReportUiState
import one.adconnection.sdk.internal.UserReportRepository
import com.melvevex.whowho.data.dto.SafeDeleteDTO
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensity
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.logError
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.LiveEvent
import one.adconnection.sdk.internal.SecondaryReportRepository
import com.melvevex.whowho.data.dto.MyShareInfoDTO
import com.melvevex.whowho.extension.appVersionCode
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.navigationBarHeight
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.simOperator
import com.melvevex.whowho.extension.statusBarHeight
import one.adconnection.sdk.internal.DisposableStore
import com.melvevex.whowho.extension.getScreenOrientation
import com.melvevex.whowho.data.vo.SpamGroupInfoData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import androidx.lifecycle.asLiveData
import com.melvevex.whowho.data.dto.MySpamInfoDTO
import com.melvevex.whowho.extension.getDisplayDensity
import com.melvevex.whowho.extension.getDisplayRotation
import com.melvevex.whowho.extension.getNetworkOperator
import one.adconnection.sdk.internal.EventSource
import one.adconnection.sdk.internal.ReportRepository2
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO
import com.melvevex.whowho.extension.getNetworkCountry
import one.adconnection.sdk.internal.ReportRepository5
import one.adconnection.sdk.internal.ReportRepository6
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.extension.getSimOperator
import one.adconnection.sdk.internal.AdCustomEventRepository
import one.adconnection.sdk.internal.ReportRemoteRepository

/**
 * Hilt supplies every constructor dependency; the view model builds none of them itself.
 */
@HiltViewModel
class ReportViewModel @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val spamGroupInfoUseCase: SpamGroupInfoUseCase,
    private val myShareInfoUseCase: MyShareInfoUseCase,
    private val shareWarnwordUseCase: ShareWarnwordUseCase,
    private val shareRequestEncUseCase: ShareRequestEncUseCase,
    private val shareDeleteUseCase: ShareDeleteUseCase,
    private val safeRequestUseCase: SafeRequestUseCase,
    private val safeDeleteUseCase: SafeDeleteUseCase,
    internal val numberBlackwordInitialUseCase: NumberBlackwordInitialUseCase,
    private val mySpamInfoUseCase: MySpamInfoUseCase,
    private val spamShareBlockUseCase: SpamShareBlockUseCase,
    internal val spamDeleteUseCase: SpamDeleteUseCase,
    internal val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    internal val deleteUserPhoneBlockUseCase: CallerInfoLoader,
    private val blockRequestPhoneNumberUseCase: CallSettings,
    private val blockDeletePhoneNumberUseCase: BlockDeletePhoneNumberUseCase,
    internal val lineInfoManager: LineInfoManager,
    internal val preferences: AppSharedPreferences,
    private val phoneBlockRepository: PhoneBlockRepository,
    private val reportRepository: ReportRepository,
    private val reportRepository2: ReportDataRepository,
    private val blockListRepository: BlockListRepository,
    private val configRepository: ConfigRepository,
    private val contactRepository: SpamDeleteUseCase,
    private val adRepository: CallSettings,
    private val safeApi: SafeRequestUseCase,
    private val repository: WhoWhoRepository,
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
    val isShareData: LiveData<Boolean> = _isShareData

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
    val showModify: LiveData<Boolean> = AppLiveData.combine(hasContent, modifyEnabled).map { (content, enabled) ->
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

    private val loadingState = MutableLiveData<Any?>()

    /**
     * Declared as read-only LiveData over a MutableLiveData, so values can only be posted through
     * a cast inside this class.
     */
    private val blockResultLiveData: LiveData<Any?> = MutableLiveData()

    private val blockResultState: LiveData<Any?> = MutableLiveData()


    /**
     * Holds the latest block state, starting from null until a value is set.
     */
    private val blockState = StateHolder(null)


    private val refreshTableEvent = StateHolder(null)


    private val reportResult = MutableLiveData<Any?>()


    // Reads the stored user, phone, country and ad values, builds a phone block request from them
    // and collects the result into a BlockNumberCollector.
    fun blockNumber(phoneNumber: String, successEvent: Function0<Unit>) {
        // Clean and format number
        val cleanedNumber = Utils.normalizePhoneNumber(phoneNumber)
        // The request is built and sent inside viewModelScope, so it is cancelled when this view
        // model is cleared; cleanedNumber is computed before launch and shared by the request and
        // the collector.
        viewModelScope.launch {
            // Each preference read is wrapped in runCatching, so a failing read becomes null
            // instead of aborting the request: user id, temporary phone number and ad id then fall
            // back to an empty string, and the country falls back to "82". The same country and
            // device id values are passed twice in this argument list.
            val response = adRepository.postPhoneBlockRequest(
                PhoneBlockRequestDTO(
                    encryptString(
                        runCatching { preferences.sharedPreferences.getString("SPU_K_USER_ID", null) }
                            .getOrNull()
                            .orEmpty()
                    ).toString(),
                    encryptString(
                        runCatching { preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null) }
                            .getOrNull()
                            .orEmpty()
                    ).toString(),
                    encryptString((Utils.formatPhoneNumber(cleanedNumber))).toString(),
                    "",
                    "P",
                    Build.VERSION.RELEASE,
                    "L${getVersionName(WhoWhoApp.instance)}",
                    getVersionCode(WhoWhoApp.instance),
                    Build.MODEL,
                    runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }
                        .getOrNull()
                        ?: "82",
                    getDeviceId(WhoWhoApp.instance),
                    "LG",
                    Utils.getCarrierName(),
                    getScreenWidth(WhoWhoApp.instance),
                    getScreenHeight(WhoWhoApp.instance),
                    Utils.getNetworkOperator(),
                    getDensityX(WhoWhoApp.instance),
                    getDensityY(WhoWhoApp.instance),
                    runCatching { preferences.sharedPreferences.getString("SPU_ADID", null) }
                        .getOrNull()
                        .orEmpty(),
                    runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }
                        .getOrNull()
                        ?: "82",
                    getDeviceId(WhoWhoApp.instance)
                )
            )
            // The collector receives the cleaned number rather than the raw input, so whatever it
            // reports or stores matches the number that was sent. successEvent is handed to the
            // collector, which decides when it runs.
            response.collect(
                BlockNumberCollector(
                    successEvent,
                    this@ReportViewModel,
                    cleanedNumber
                )
            )
        }
    }



    private val deleteEventView = MutableLiveData<Any?>()

    val blockRequest = MutableLiveData("")

    val shareAccessAllowed: LiveData<Boolean> = MutableLiveData()


    internal val shareAddResult = SingleLiveEvent<Boolean>()

    private val errorEventView = SingleLiveEvent<Boolean>()


    val canModify: LiveData<Any?> = MutableLiveData()

    val deleteFailure: LiveData<Any?> = MutableLiveData()

    val showDeleteConfirm: LiveData<Any?> = MutableLiveData()

    val shareToggle: LiveData<Any?> = MutableLiveData()

    val pageRef: LiveData<Any?> = MutableLiveData()

    val statusEvent: LiveData<Any?> = MutableLiveData()

    val safeAddSuccess: LiveData<Any?> = MutableLiveData()


    val reportState = ReportUiState()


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
                    val lineInfo = lineInfoManager.loadLineInfo(phoneNumber).firstOrNull()
                    lineInfo?.let {
                        shareAddResult.postValue(it.isSpam)
                    }
                }
            }
        }
    }


    fun checkShareAdd() {
        // When sharing is allowed, errorEvent fires; otherwise errorEventView receives false.
        if (shareAccessAllowed.value == true) {
            errorEvent.postValue(Unit)
        } else {
            errorEventView.postValue(false)
        }
    }


    fun postSafeAdd(phoneNumber: String, successEvent: () -> Unit) {
        // The normalized number is used both for the encrypted report field and for
        // SPU_SAFE_REQ_NUMBER, so the stored number and the one sent always agree.
        val normalizedNumber = Utils.normalizePhoneNumber(phoneNumber)
        // Runs on its own IO scope, not viewModelScope, so the request and the preference writes
        // keep going after this ViewModel is cleared; successEvent is then invoked off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // A missing user id or advertising id is sent as an encrypted or plain empty string
            // rather than aborting the request.
            val userId = preferences.get<String>("SPU_K_USER_ID") ?: ""
            val encryptedUserId = userId.encryptString().toString()
            val contentVersion = WhoWhoApp.instance.versionName()
            val encryptedContentVersion = contentVersion.encryptString().toString()
            val encryptedReportNumber = normalizedNumber.encryptString().toString()
            val osVersion = Build.VERSION.RELEASE
            // The device id is sent with an "L" prefix, e.g. id 1234 is sent as "L1234".
            val prefixedDeviceId = "L${WhoWhoApp.instance.deviceId()}"
            val versionCode = WhoWhoApp.instance.versionCode()
            val deviceModel = Build.MODEL
            // When no country is stored, "82" is sent as the country code.
            val countryCode = preferences.get<String>("SPU_K_COUNTRY") ?: "82"
            val simCountryCode = WhoWhoApp.instance.simCountryCode()
            val clientId = Utils.getClientId()
            val netType = WhoWhoApp.instance.netType()
            val radioInfo =
                WhoWhoApp.instance.radioInfo()
            val advertisingKey = Utils.getAdvertisingKey()
            val phoneNumberType = WhoWhoApp.instance.phoneNumberType()
            val operatorCode =
                WhoWhoApp.instance.operatorCode()
            val adid = preferences.get<String>("SPU_ADID") ?: ""
            // The argument order must match SafeRequestEncDTO's constructor exactly, since every
            // field is passed by position; only the user id, content version and report number are
            // encrypted, the rest go as plain values.
            val response = safeApi.postSafeRequest(
                SafeRequestEncDTO(
                    encryptedUserId,
                    encryptedContentVersion,
                    "",
                    encryptedReportNumber,
                    osVersion,
                    prefixedDeviceId,
                    deviceModel,
                    countryCode,
                    simCountryCode,
                    "LG",
                    clientId,
                    versionCode,
                    netType,
                    radioInfo,
                    advertisingKey,
                    phoneNumberType,
                    operatorCode,
                    adid
                )
            )
            response.collect { result ->
                when (result) {
                    is Event.Success -> {
                        // Falls back to 0 when the result is not a SafeRequestStatusDTO, its
                        // result list is empty, or the first entry has no insertTime, so a value
                        // is always stored below.
                        val durationSec = (result.value as? SafeRequestStatusDTO)
                            ?.result
                            ?.firstOrNull()
                            ?.insertTime
                            ?: 0

                        // Stored together with SPU_SAFE_REQ_NUMBER only on success; failures and
                        // exceptions are logged and leave both preferences untouched, and
                        // successEvent is not called.
                        preferences.set("SPU_SAFE_REQ_SEC", durationSec.toLong())
                        preferences.set("SPU_SAFE_REQ_NUMBER", normalizedNumber)

                        successEvent.invoke()
                    }

                    is Event.Failure -> {
                        logWarning("postSecurity fail : ${result.code}, ${result.message}")
                    }

                    is Event.Exception -> {
                        logWarning("postSecurity exception : ${result.throwable.message}")
                    }
                }
            }
        }
    }



    val errorEvent2 = MutableLiveData<String?>()

    val phoneBlockResult = emptyLiveData()

    val blockResult2 = emptyLiveData()

    val deleteStateFlow = LiveEvent<LiveDataResource<ResponseDataSet<Boolean>>>()

    val addShareStateFlow = LiveEvent<LiveDataResource<ResponseDataSet<Boolean>>>()

    val errorMessage: MutableLiveData<String?> = emptyLiveData()


    fun postSafeDel(
        phoneNumber: String,
        successEvent: Function0<Unit>,
    ) {
        // The number is formatted once here so the encrypted value sent to the server and the
        // value removed locally are the same string.
        val tHne = Utils.formatPhoneNumber(phoneNumber)
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            // userId 값이 null일 경우대응
            val userId: String? = runCatching {
                    // A missing or unreadable user id becomes an empty string before encryption,
                    // so the request is still sent rather than failing.
                    preferences.sharedPreferences.getString(
                        "SPU_K_USER_ID",
                        null
                    )
                }
                .getOrNull()
            // Identifiers and the number are encrypted before sending; device details travel as
            // plain values.
            val safeDeleteDTO = SafeDeleteDTO(
                userId = (userId ?: "").encryptString().toString(),
                deviceId = getDeviceId(WhoWhoApp.instance).encryptString().toString(),
                tHne = tHne.encryptString().toString(),
                osVersion = Build.VERSION.RELEASE,
                appVersion = "L" + getAppVersionName(WhoWhoApp.instance),
                deviceType = Build.MODEL,
                country = runCatching {
                        // Without a stored country the request falls back to "82".
                        preferences.sharedPreferences.getString(
                            "SPU_K_COUNTRY",
                            null
                        )
                    }
                    .getOrNull() ?: "82",
                carrier = WhoWhoApp.instance.getCarrierName(),
                manufacturer = "LG",
                settings = Utils.getLocale(),
                appVersionCode = getAppVersionCode(WhoWhoApp.instance),
                screenWidth = getScreenWidth(WhoWhoApp.instance),
                screenHeight = getScreenHeight(WhoWhoApp.instance),
                networkOperator = Utils.getNetworkOperator(),
                density = getDensity(WhoWhoApp.instance),
                densityDpi = getDensityDpi(WhoWhoApp.instance),
                adId = runCatching {
                        // A missing advertising id is sent as an empty string, not null.
                        preferences.sharedPreferences.getString(
                            "SPU_ADID",
                            null
                        )
                    }
                    .getOrNull() ?: ""
            )
            configRepository.postSafeDelete(safeDeleteDTO).collect {
                // 성공
                if (it is LiveDataResource.Success) {
                    // Only a success whose payload is true counts; a success with false or null
                    // data does nothing and fires no callback.
                    it.data.data?.let { data ->
                        if (data) {
                            // 안심번호에서 삭제
                            contactRepository.setSafeNumberDelete(tHne)
                            // The callback runs on the IO dispatcher; callers touching views must
                            // switch threads themselves.
                            successEvent.invoke()
                        }
                    }
                }
                // 실패
                else if (it is LiveDataResource.Validation) {
                    // Validation failures are only logged; the caller gets no signal, so the
                    // success callback simply never fires.
                    it.errors.logError()
                }
            }
        }
    }


    fun postShareAdd(phoneNumber: String) {
        val tHne = Utils.formatPhoneNumber(phoneNumber)
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            // The server call uses the current search text, not the phone number passed in; that
            // number is used only for the local block entry.
            numberBlackwordInitialUseCase.addShare(getSearchText().value ?: "").collect {
                // 성공
                if (it is LiveDataResource.Success) {
                    it.data.data?.let { data ->
                        if (data) {
                            // insert
                            insertUserPhoneBlockUseCase.invoke(
                                InsertUserPhoneBlockUseCaseParam(
                                    list = listOf(
                                        PhoneInfoEntity(
                                            T_HNE = tHne,
                                            reasonNumber = -200
                                        )
                                    )
                                )
                            ).collect {
                                // 성공
                                if (it is LiveDataResource.Success) {
                                    log("insertUserPhoneBlockUseCase success")
                                }
                                // 실패
                                else if (it is LiveDataResource.Validation) {
                                    // A failed local insert is only logged, so server and local
                                    // state can then differ.
                                    it.errors.logError()
                                }
                            }
                        }
                    }
                }
                // 실패
                else if (it is LiveDataResource.Validation) {
                    it.errors.logError()
                }
            }
        }
    }



    /**
     * This lateinit field is never assigned in this class, so any access before something sets it
     * throws UninitializedPropertyAccessException. (preferences, reportRepository and
     * insertUserPhoneBlockUseCase are the injected constructor values.)
     */
    private lateinit var disposables: DisposableStore



    fun postShareDel(phoneNumber:String){

        // The number is formatted once, before the request, and handed to the collector; the
        // request body itself carries only the stored user id and phone.
        val delPhone = Utils.formatPhoneNumber(phoneNumber)

        // The launched job lives in its own scope, not the ViewModel's, so clearing the ViewModel
        // neither cancels nor waits for this request.
        CoroutineScope(Dispatchers.IO).launch {

            // A missing user id or phone falls back to an empty string, which is still encrypted
            // and sent rather than skipping the request.
            val userId = preferences.userId ?: ""
            val encryptedUserId = userId.encryptString().toString()
            val phoneNumberTemp = preferences.phoneTemp ?: ""
            val encryptedPhoneNumberTemp = phoneNumberTemp.encryptString().toString()

            reportRepository(
                MyShareInfoDTO(
                    userId = encryptedUserId,
                    phone = encryptedPhoneNumberTemp,
                    extra1 = Build.VERSION.RELEASE, //os version
                    extra2 = "L" + WhoWhoApp.getInstance().appVersionName(),      //app version
                    extra3 = Build.MODEL, //model name
                    extra4 = preferences.countryCode ?: "82",
                    extra5 = WhoWhoApp.getInstance().simOperator(),  //sim operator
                    extra6 = "LG",
                    extra7 = Utils.deviceUuid(),
                    extra8 = WhoWhoApp.getInstance().appVersionCode(),
                    extra9 = WhoWhoApp.getInstance().screenWidth(),
                    extra10 = WhoWhoApp.getInstance().screenHeight(),
                    extra11 = Utils.getTimeZone(),
                    extra12 = WhoWhoApp.getInstance().statusBarHeight(),
                    extra13 = WhoWhoApp.getInstance().navigationBarHeight(),
                    extra14 = preferences.adId?:""
                )
            ).collect(PostShareDelCollector(delPhone,this@ReportViewModel))

        }
    }






    /**
     * Disposing here releases whatever the store holds; it does not reach the coroutine started in
     * postShareDel.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }



    fun postShareInfo(phoneNumber: String) {
        // 전화번호 정규화
        val normalizedPhoneNumber = Utils.normalizePhoneNumber(phoneNumber)

        // The scope is created here and is not tied to the ViewModel, so the upload keeps running
        // after the screen is cleared and nothing cancels it.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            // A failed preference read becomes null, and a missing user id is encrypted as an
            // empty string rather than skipping the upload.
            val userId = runCatching { preferences.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull()
            val userId2 = encryptString(userId ?: "").toString()

            val userPhoneNum = runCatching { preferences.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null) }.getOrNull()
            val userPhoneNum2 = encryptString(userPhoneNum ?: "").toString()

            val osVersion1 = Build.VERSION.RELEASE
            val osVersion = WhoWhoApp.getInstance2()
            // The app version name is sent with an "L" prefix.
            val osVersion2 = "L" + getAppVersionName(osVersion)

            val appVersionCode = getAppVersionCode(WhoWhoApp.getInstance2())
            val deviceName = Build.MODEL
            // When no country is stored, "82" is sent as the default country code.
            val countryCode = runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull() ?: "82"
            val carrierName = getCarrierName(WhoWhoApp.getInstance2())
            val deviceId = Utils.getDeviceId()
            val width = getScreenWidth(WhoWhoApp.getInstance2())
            val height = getScreenHeight(WhoWhoApp.getInstance2())
            val deviceId2 = Utils.getUniqueDeviceId()
            val density = getDensityDpi(WhoWhoApp.getInstance2())
            val orientation = getScreenOrientation(WhoWhoApp.getInstance2())
            // A missing advertising id is sent as an empty string, not null.
            val adId = runCatching { preferences.sharedPreferences.getString("SPU_ADID", null) }.getOrNull() ?: ""

            // The arguments are positional, so their order must match the MyShareInfoDTO
            // constructor exactly.
            val myShareInfoDTO = MyShareInfoDTO(
                userId2,
                userPhoneNum2,
                osVersion1,
                osVersion2,
                deviceName,
                countryCode,
                carrierName,
                "LG",
                deviceId,
                appVersionCode,
                width,
                height,
                deviceId2,
                density,
                orientation,
                adId
            )

            myShareInfoUseCase.invoke(myShareInfoDTO).collect {
                // insertReport runs once for every value the use case emits, with the number
                // normalized before launch; zero emissions means no report is inserted.
                insertReport(normalizedPhoneNumber) {}
            }
        }
    }




    /**
     * Cold flow: the repository call runs only when collected, and runs again on each new
     * collection, so every collect repeats the add request.
     */
    fun postSpamAdd(
        spamInfoData: SpamGroupInfoData,
        phoneNumber: String,
        shareMsg: String
    ) = flow {
        // Emits one value, the repository result; an exception from postSpamAdd reaches the
        // collector.
        emit(repository.postSpamAdd(phoneNumber, shareMsg, spamInfoData))
    }.flowOn(Dispatchers.IO)

    private val _blockEvent: EventSource = EventSource()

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
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            // Missing preference values fall back to an empty string before encryption, so the
            // request is still sent when no user ID or temporary phone number is stored; the
            // country falls back to "82" and the ad ID to an empty string.
            mySpamInfoUseCase.execute(
                MySpamInfoDTO(
                    userId = (preferences.get<String>("SPU_K_USER_ID") ?: "").encryptString().toString(),
                    deviceId = (preferences.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").encryptString().toString(),
                    platform = Build.VERSION.RELEASE,
                    appVersion = "L" + WhoWhoApp.getInstance().getAppVersionName(),
                    appBuild = WhoWhoApp.getInstance().getAppVersionCode(),
                    userModel = Build.MODEL,
                    userCountry = preferences.get<String>("SPU_K_COUNTRY") ?: "82",
                    carrier = WhoWhoApp.getInstance().getNetworkOperator(),
                    os = "LG",
                    deviceModel = Utils.getDeviceBrand(),
                    deviceSizeSpec = WhoWhoApp.getInstance().getScreenWidth(),
                    deviceDpi = WhoWhoApp.getInstance().getScreenHeight(),
                    network = Utils.getNetworkType(),
                    deviceDensity = WhoWhoApp.getInstance().getDisplayDensity(),
                    deviceOrient = WhoWhoApp.getInstance().getDisplayRotation(),
                    adId = preferences.get<String>("SPU_ADID") ?: "",
                )
            ).collect(SpamInfoMatcher(number, this@ReportViewModel))
        }

    }

    /**
     * Observers get a read-only view; only emitFinish sets the value.
     */
    val blockEventView: LiveData<Boolean> = completeEvent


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
                encryptString(preferences.get<String>("SPU_K_USER_ID") ?: "").toString(),
                encryptString(preferences.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toString(),
                encryptString(phoneNumber),
                preferences.get<String>("SPU_K_COUNTRY") ?: "82",
                getNetworkCountry(WhoWhoApp.appContext)
            )

            // Collecting is what runs the flow; the emitted results are ignored, so success and
            // failure are never reported to the UI.
            phoneBlockRepository.postSpamGroupInfo(spamGroupInfoParam)
                .collect { }
        }
    }


    fun emitFinish() {
        // postValue lets this be called from any thread; the value is delivered on the main
        // thread.
        completeEvent.postValue(true)
    }


        //region 번호 차단해제 요청
        private val _errorMessage: MutableLiveData<String> = MutableLiveData()


        // Receives the literal "success" once the server accepts an unblock request.
        private val _addShareEvent2 = MutableLiveData<String>()


        // Sends the unblock request built from the stored account values and the device details.
        fun unBlockNumber(phoneNumber: String, successEvent: () -> Unit) {
            // The number is formatted once so the server block key and both local deletions below
            // all use the same form of the number.
            val tempNumber = Utils.formatPhoneNumber(phoneNumber)
            viewModelScope.launch {
                // The user id, stored temp number and block key are encrypted before sending. The
                // country falls back to "82" when no value is stored.
                val request =
                    blockDeletePhoneNumberUseCase.deletePhoneBlock(
                        PhoneBlockDeleteDTO(
                            userId =
                                preferences.safeGetString("SPU_K_USER_ID", "")
                                    .encryptString()
                                    .toString(),
                            tempNumber =
                                preferences.safeGetString("SPU_K_PHONE_NUMBER_TEMP", "")
                                    .encryptString()
                                    .toString(),
                            phoneNumber = Utils.getBlockKey(tempNumber).encryptString().toString(),
                            osVersion = Build.VERSION.RELEASE,
                            appVersion = "L${WhoWhoApp.getInstance().getAppVersionName()}",
                            appVersionCode = WhoWhoApp.getInstance().getAppVersionCode(),
                            phoneModel = Build.MODEL,
                            country = preferences.safeGetString("SPU_K_COUNTRY", "82"),
                            carrierKey = WhoWhoApp.getInstance().getSimOperator(),
                            manufacturer = "LG",
                            networkOperator = Utils.getNetworkOperator(),
                            screenWidth = WhoWhoApp.getInstance().getScreenWidth(),
                            screenHeight = WhoWhoApp.getInstance().getScreenHeight(),
                            language = Utils.getDeviceLanguage(),
                            density = WhoWhoApp.getInstance().getDisplayDensity(),
                            rotation = WhoWhoApp.getInstance().getDisplayRotation(),
                            adid = preferences.safeGetString("SPU_ADID", ""),
                        ),
                    )

                // Every emission of the request flow is handled on its own, so a flow that emits
                // more than once repeats the matching branch.
                request.collect {
                    when (it) {
                        is DataResult.Success -> {
                            // Success is posted before the local deletion runs, so observers see
                            // it even if removing the local block later fails.
                            _addShareEvent2.postValue("success")
                            // Local removal happens only after the server confirms. The caller's
                            // successEvent is run through this repository callback, not directly
                            // by this method.
                            phoneBlockRepository.delPhoneBlock(tempNumber, { successEvent() }, { failedFailedEvent2.postValue(it) })
                            // This runs right after delPhoneBlock is called and does not wait for
                            // its success or failure callback.
                            insertUserPhoneBlockUseCase.deleteUserPhoneBlock(tempNumber)
                        }

                        is DataResult.Error -> {
                            // On error nothing is deleted locally, so the number stays blocked on
                            // the device.
                            _errorMessage.postValue(it.exception)
                        }
                    }
                }
            }
        }
}

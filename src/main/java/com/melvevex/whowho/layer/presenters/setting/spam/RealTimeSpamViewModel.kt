package com.melvevex.whowho.layer.presenters.setting.spam

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.GetSpamIxTop10DTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.SpamItem
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getNetworkOperator
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BlockDeletePhoneNumberUseCase
import androidx.lifecycle.MutableLiveData
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDpiSize
import com.melvevex.whowho.extension.toRequestParam
import one.adconnection.sdk.internal.BlockRequestPhoneNumberUseCase
import one.adconnection.sdk.internal.CallerInfoLoader
import one.adconnection.sdk.internal.SpamActionListener
import one.adconnection.sdk.internal.SpamEvent
import one.adconnection.sdk.internal.SpamIxTop10UseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.SpamSelectionState
import one.adconnection.sdk.internal.StringResolver

/**
 * Constructor as RealTimeSpamViewModelFactory builds it, less its unused first argument (a
 * RepositoryHolder, which nothing provides); SpamIxTop10UseCase and BlockRequestPhoneNumberUseCase
 * are the typed twins of its SpamTop10UseCase and CallSettings. The former piece files (emitSpamList, onClickBlock, requestBlock,
 * blockDeletePhoneNumber) are members here now.
 */
@HiltViewModel
class RealTimeSpamViewModel @Inject constructor(
    private val spamIxTop10UseCase: SpamIxTop10UseCase,
    internal val userPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase,
    internal val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    internal val callerInfoLoader: CallerInfoLoader,
    internal val blockRequestPhoneNumberUseCase: BlockRequestPhoneNumberUseCase,
    private val blockDeletePhoneNumberUseCase: BlockDeletePhoneNumberUseCase,
    internal val lineInfoManager: LineInfoManager
    ): BaseViewModel(), SpamActionListener {

    @Inject
    lateinit var prefs: AppSharedPreferences

    /** The header item first, then the ranked numbers (see emitSpamList). */
    internal val spamListLiveData = MutableLiveData<List<SpamItem>>()
    val spamList: LiveData<List<SpamItem>> = spamListLiveData

    // A tap's event is handled once: a page that shows its view again (back from the detail it
    // opened) must not open that detail again.
    private val _events = SingleLiveEvent<SpamEvent>()
    val events: LiveData<SpamEvent> = _events

    private val _blockResults = MutableLiveData<Any>()
    val blockResults: LiveData<Any> = _blockResults

    /** The tapped item with its line info, for the block dialog of the pages. */
    val spamSelectionState = SingleLiveEvent<SpamSelectionState>()

    /** Result messages of the block-all request. */
    val toastMessage = MutableLiveData<String>()

    /**
     * The header item of the shown list (code, message and type of the loaded ranking); its
     * spamBlock is true while none of the listed numbers is blocked.
     */
    internal var selectedSpamItem: SpamItem = SpamItem()

    companion object {
        private const val TAG = "RealTimeSpamViewModel"
    }

    /**
     * Asks the server to release one number; each answer reaches the returned flow as true
     * (released, and dropped from the local block list) or false.
     */
    fun requestBlockFlow(phoneNumber: String): Flow<Boolean> = flow {
        logDebug("blockDeletePhoneNumber: IN, { $phoneNumber }", TAG)

        val context = WhoWhoApp.instance2
        // The argument order must match PhoneBlockDeleteDTO's constructor (as the number
        // management screen sends it).
        blockDeletePhoneNumberUseCase.deletePhoneBlock(
            PhoneBlockDeleteDTO(
                (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestParam().toString(),
                (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toRequestParam().toString(),
                Utils.normalizePhoneNumber(phoneNumber).toRequestParam().toString(),
                Build.VERSION.RELEASE,
                "L" + getAppVersionName(context),
                getAppVersionCode(context),
                Build.MODEL,
                prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                getCarrierName(context = context),
                "LG",
                Utils.getNetworkType(),
                getScreenWidth(context),
                getScreenHeight(context),
                Utils.getUserAgent(),
                getDensityDpi(context),
                getDpiSize(context),
                prefs.get<String>("SPU_ADID") ?: ""
            )
        ).collect(BlockDeleteResultCollector(this@RealTimeSpamViewModel, phoneNumber, this))
    }

    /**
     * Asks the server to block the numbers; each answer reaches the returned flow as true (blocked,
     * and stored in the local block list) or false.
     */
    fun blockPhoneNumbers(phoneNumbers: List<String>): Flow<Boolean> = flow {
        runBlockRequestPhoneNumber(phoneNumbers, this@RealTimeSpamViewModel)
    }

    /** Shows the list again with the block flags read anew. */
    fun updateSpamList(list: List<SpamItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            emitSpamList(list)
        }
    }

    private suspend fun emitSpamList(spamList: List<SpamItem>) {
        // Each item's block flag is refreshed from the stored block count. An item is copied only when
        // the flag changed; otherwise the same instance is kept.
        val spamListCheckDataBlock = spamList.map {
            val isBlock = userPhoneBlockCountUseCase.getBlockCount(
                phoneNumber = it.spamIxPh,
                preFlag = "N"
            ) > 0

            if (it.spamBlock != isBlock) {
                it.copy(spamBlock = isBlock)
            } else {
                it
            }
        }

        // The header item is marked when none of the refreshed items is blocked
        selectedSpamItem = selectedSpamItem.copy(
            spamBlock = spamListCheckDataBlock.all { spam -> !spam.spamBlock }
        )

        // The header always comes first in the posted list.
        spamListLiveData.postValue(
            listOf(selectedSpamItem) + spamListCheckDataBlock
        )
    }

    /**
     * An empty spamCode asks for the top list of the given type. A non-empty code narrows it to
     * one spam category.
     */
    fun getSpamIx(type: String, spamCode: String = "") {
        logDebug("getSpamIx: IN, { type: $type, spamCode: $spamCode }", TAG)

        viewModelScope.launch {
            // Positional arguments follow the DTO constructor order, so reordering them silently
            // swaps fields. The user id and device id are encrypted, while the other fields are
            // sent as read, with "82" as the fallback country.
            val dto = GetSpamIxTop10DTO(
                encryptString(prefs.get<String>("SPU_K_USER_ID") ?: ""),
                encryptString(getDeviceId(WhoWhoApp.instance)),
                prefs.get<String>("SPU_ADID") ?: "",
                "L${getAppVersion(WhoWhoApp.instance)}",
                getDensityDpi(WhoWhoApp.instance),
                prefs.get<String>("SPU_K_COUNTRY") ?: "82",
                getNetworkOperator(WhoWhoApp.instance),
                getScreenWidth(WhoWhoApp.instance).toString(),
                getScreenHeight(WhoWhoApp.instance).toString(),
                "A",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Utils.getAggregationPeriod(),
                spamCode,
                type,
                "LG"
            )

            // Every emission from the use case replaces the whole list. Nothing is merged with
            // earlier results.
            spamIxTop10UseCase.execute(dto).collect(SpamIxCollector(this@RealTimeSpamViewModel, spamCode, type))
        }
    }

    fun getSpamIxDetail(type: String, spamCd: String) {
        viewModelScope.launch {
            // getSpamIx launches its own coroutine, so this outer launch returns at once and does
            // not wait for the list.
            getSpamIx(type, spamCd)
        }
    }

    fun requestBlock(item: SpamItem, successEvent: (() -> Unit)) {
        logDebug("requestBlock: IN, { $item }", TAG)

        viewModelScope.launch {
            // Blocked items go through requestBlockFlow, others are blocked as a one-number list.
            val result = if (item.spamBlock) {
                requestBlockFlow(item.spamIxPh)
            } else {
                blockPhoneNumbers(listOf(item.spamIxPh))
            }

            result.collect(BlockResultCollector(this@RealTimeSpamViewModel, successEvent))
        }
    }

    /**
     * The block switch of a spam item: a blocked number is released, any other is blocked.
     * successEvent runs after the server confirmed it (see BlockResultCollector).
     */
    fun switchSpamBlock(data: SpamItem, successEvent: (() -> Unit)) {
        requestBlock(data, successEvent)
    }

    fun requestBlockAll() {
        logDebug("requestBlockAll: IN", TAG)

        viewModelScope.launch(Dispatchers.IO) {
            // Reads the last posted list. If getSpamIx has not delivered yet, it falls back to an
            // empty list and the block request goes out with no numbers.
            val candidates = (spamListLiveData.value ?: listOf())
                .filter { !it.spamBlock && it.spamIxPh.length > 0 }
            // numbers already known locally are skipped; the rest are blocked unless marked safe
            val filteredList = candidates
                .filter {
                    // A positive id from PhoneNumberLookup skips the number outright, and
                    // loadLineInfo is never queried for it. A null line info counts as not safe,
                    // so such a number is still blocked.
                    if (StringResolver.INSTANCE.findContactIdByPhone(it.spamIxPh) > 0) false
                    else lineInfoManager.invoke(it.spamIxPh).first()?.isMySafe() != true
                }

            logDebug("requestBlockAll: $filteredList", TAG)

            val phoneNumbers = filteredList.map { it.spamIxPh }
            // The collector reports how many were left out and reloads the ranking.
            blockPhoneNumbers(phoneNumbers).collect(
                BlockAllResultCollector(candidates, candidates - filteredList.toSet(), this@RealTimeSpamViewModel)
            )
        }
    }

    /**
     * After a block-all request: loads the ranking of that type and code again, so the list shows
     * the new block flags.
     */
    fun sendBlockAllEvent(type: String, spamIxCd: String) {
        getSpamIx(type, spamIxCd)
    }

    override fun onClickDetail(data: SpamItem) {
        logDebug("onClickDetail: IN, { $data }", TAG)
        _events.postValue(SpamEvent.Detail(data))
        data.spamIxCd
    }

    override fun onClickBlockAll() {
        logDebug("onClickBlockAll: IN", TAG)
        _events.postValue(SpamEvent.BlockAll)
    }

    override fun onClickBlock(data: SpamItem) {
        logDebug("onClickBlock: IN, { $data }", TAG)

        viewModelScope.launch {
            // Line info is only looked up for items not yet blocked. Blocked items are posted with null.
            if (data.spamBlock) {
                spamSelectionState.postValue(
                    SpamSelectionState.SpamWithLineState(
                        data,
                        null
                    )
                )
            } else {
                // Suspends until loadLineInfo emits and uses only its first value.
                val lineInfo = lineInfoManager.invoke(data.spamIxPh).first()
                spamSelectionState.postValue(
                    SpamSelectionState.SpamWithLineState(
                        data,
                        lineInfo,
                    )
                )
            }
        }
    }
}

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
import one.adconnection.sdk.internal.BlockRequestPhoneNumberUseCase
import one.adconnection.sdk.internal.DeleteUserPhoneBlockUseCase
import androidx.lifecycle.MutableLiveData
import one.adconnection.sdk.internal.PhoneNumberLookup
import one.adconnection.sdk.internal.SpamActionListener
import one.adconnection.sdk.internal.SpamEvent
import one.adconnection.sdk.internal.SpamIxTop10UseCase
import one.adconnection.sdk.internal.SpamIxUseCase

@HiltViewModel
class RealTimeSpamViewModel @Inject constructor(
    private val spamIxUseCase: SpamIxUseCase,
    private val spamIxTop10UseCase: SpamIxTop10UseCase,
    private val getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase,
    internal val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    private val deleteUserPhoneBlockUseCase: DeleteUserPhoneBlockUseCase,
    private val blockRequestPhoneNumberUseCase: BlockRequestPhoneNumberUseCase,
    private val blockDeletePhoneNumberUseCase: BlockDeletePhoneNumberUseCase,
    internal val lineInfoManager: LineInfoManager
    ): BaseViewModel(), SpamActionListener {

    @Inject
    lateinit var prefs: AppSharedPreferences

    private val _spamList = MutableLiveData<List<SpamItem>>()
    val spamList: LiveData<List<SpamItem>> = _spamList

    private val _events = MutableLiveData<SpamEvent>()
    val events: LiveData<SpamEvent> = _events

    private val _blockResults = MutableLiveData<Any>()
    val blockResults: LiveData<Any> = _blockResults

    /**
     * Starts as an empty SpamItem until onClickBlock assigns one.
     */
    private var selectedItem: SpamItem = SpamItem()

    companion object {
        private const val TAG = "RealTimeSpamViewModel"
    }

    /**
     * Wraps the single number in a list, because the use case takes a batch.
     */
    private fun blockDeletePhoneNumber(phoneNumber: String): Flow<Any?> = flow {
        emit(blockDeletePhoneNumberUseCase.execute(listOf(phoneNumber)))
    }

    private suspend fun blockRequestPhoneNumber(phoneNumbers: List<String>): Flow<Any?> = flow {
        emit(blockRequestPhoneNumberUseCase.execute(phoneNumbers))
    }

    private fun emitSpamList(list: List<SpamItem>) {
        // postValue works from any thread. The IO launch only defers the update, and two quick
        // emissions may reach observers out of order.
        viewModelScope.launch(Dispatchers.IO) {
            _spamList.postValue(list)
        }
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
            spamIxTop10UseCase.execute(dto).collect { spamList ->
                logDebug("getSpamIx: { type: $type, spamCode: $spamCode } $spamList", TAG)
                emitSpamList(spamList)
            }
        }
    }

    fun getSpamIxDetail(type: String, spamCd: String) {
        viewModelScope.launch {
            // getSpamIx launches its own coroutine, so this outer launch returns at once and does
            // not wait for the list.
            getSpamIx(type, spamCd)
        }
    }

    fun requestBlock(data: SpamItem, successEvent: (() -> Unit)) {
        logDebug("requestBlock: IN, { $data }", TAG)

        viewModelScope.launch {
            blockRequestPhoneNumber(listOf(data.spamIxPh)).collect { result ->
                logDebug("requestBlock: $result", TAG)

                // Runs for every emitted result, whatever it contains. A failure value still
                // triggers successEvent.
                successEvent()
            }
        }
    }

    fun requestBlockAll() {
        logDebug("requestBlockAll: IN", TAG)

        viewModelScope.launch(Dispatchers.IO) {
            // Reads the last posted list. If getSpamIx has not delivered yet, it falls back to an
            // empty list and the block request goes out with no numbers.
            val candidates = (_spamList.value ?: listOf())
                .filter { !it.spamBlock && it.spamIxPh.length > 0 }
            // numbers already known locally are skipped; the rest are blocked unless marked safe
            val filteredList = candidates
                .filter {
                    // A positive id from PhoneNumberLookup skips the number outright, and
                    // loadLineInfo is never queried for it. A null line info counts as not safe,
                    // so such a number is still blocked.
                    if (PhoneNumberLookup.findId(it.spamIxPh) > 0) false
                    else lineInfoManager.invoke(it.spamIxPh).first()?.isMySafe() != true
                }

            logDebug("requestBlockAll: $filteredList", TAG)

            val phoneNumbers = filteredList.map { it.spamIxPh }
            blockRequestPhoneNumber(phoneNumbers).collect { result ->
                logDebug("requestBlockAll: $result", TAG)

                // Only candidates whose number was actually sent are marked blocked, so items
                // dropped by the lookup or the safe check keep spamBlock false. This mutates the
                // shared list items in place rather than posting a new list.
                candidates.filter { it.spamIxPh in phoneNumbers }.forEach {
                    it.spamBlock = true
                }
                // Posts the list of phone numbers, while onClickBlock posts a single SpamItem on
                // the same LiveData, so observers must handle both shapes.
                _blockResults.postValue(phoneNumbers)
            }
        }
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
        
        viewModelScope.launch(Dispatchers.IO) {
            // Dashes are stripped before the local insert. requestBlock and requestBlockAll send
            // spamIxPh unchanged.
            val result = insertUserPhoneBlockUseCase.execute(data.spamIxPh.replace("-", ""))
            logDebug("onClickBlock: insert: $result", TAG)

            // Marks the item blocked after the insert whatever the result, and also keeps it as
            // selectedItem.
            data.spamBlock = true
            selectedItem = data
            _blockResults.postValue(data)
        }
    }
}

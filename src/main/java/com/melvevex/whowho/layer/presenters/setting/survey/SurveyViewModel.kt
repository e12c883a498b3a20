/*
 * Runs the survey shown before account deletion and the deletion request that follows it.
 * fetchSurvey loads the first survey, marks its "ETC" item as needing a reason, and reads the
 * stored SPU_K_USER_POINT_AGREE flag, which sets canSubmit and may load point data. The UI reports
 * selections, free-text answers and agreement results through the listener overrides, which fill
 * selectedItems and the answer map. onFinish either submits the selected answer and, once it
 * succeeds, requests resignation, or posts a toast. updateSubmitState and onStart move submitState
 * between Closed, Skipped and Answered using the same flag.
 */
package com.melvevex.whowho.layer.presenters.setting.survey

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.CommonParam2
import com.melvevex.whowho.data.dto.SurveyAnswerDTO
import com.melvevex.whowho.data.dto.SurveyData
import com.melvevex.whowho.data.dto.SurveyQuestionDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.MyPointData
import com.melvevex.whowho.data.vo.Survey
import com.melvevex.whowho.data.vo.SurveyItem
import com.melvevex.whowho.extension.appVersion
import com.melvevex.whowho.extension.carrierName
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.logD
import com.melvevex.whowho.extension.uniqueId
import com.melvevex.whowho.layer.domains.PointTermsCancelUseCase
import com.melvevex.whowho.layer.domains.UserResignUseCase
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.PhoneNumberCache
import one.adconnection.sdk.internal.PointUseCase
import one.adconnection.sdk.internal.SubmitSurveyUseCase
import one.adconnection.sdk.internal.SurveyActionListener
import one.adconnection.sdk.internal.SurveyQuestionUseCase
import one.adconnection.sdk.internal.ResultListener3
import one.adconnection.sdk.internal.SingleLiveEvent

/**
 * Also acts as the SurveyActionListener and ResultListener3 for the screen, so UI callbacks change
 * this view model's state directly.
 */
@HiltViewModel
class SurveyViewModel @Inject constructor(
    private val preferences: AppSharedPreferences,
    private val surveyUseCase: SurveyQuestionUseCase,
    private val surveyAnswerUseCase: SubmitSurveyUseCase,
    private val userResignUseCase: UserResignUseCase,
    private val pointUseCase: PointUseCase,
    private val pointTermsCancelUseCase: PointTermsCancelUseCase,
) : BaseViewModel(), SurveyActionListener, ResultListener3 {

    private val _userDeleteEvent = SingleLiveEvent<Unit>()
    val userDeleteEvents: LiveData<Unit> = _userDeleteEvent
    private val _survey = MutableLiveData<Survey>()
    val survey: MutableLiveData<Survey> = _survey
    private val _allChecked = MutableLiveData<Boolean>()
    val allChecked: LiveData<Boolean> = _allChecked
    private val _submitStates = MutableLiveData<SurveyState>()
    val submitState: LiveData<SurveyState> = _submitStates
    private val _agreed = MutableLiveData(false)
    val agreed: LiveData<Boolean> = _agreed
    private val _pointData = MutableLiveData<MyPointData>()
    val pointData: LiveData<MyPointData> = _pointData
    private val _toast = MutableLiveData<String>()
    val toast: LiveData<String> = _toast
    /**
     * Holds the last clicked item as rebuilt in onSurveyItemSelected; until then it is an empty
     * SurveyItem, and sendSurvey uses whatever it holds.
     */
    private var selectedItems: SurveyItem = SurveyItem()
    /**
     * Starts true, becomes the inverse of the stored flag in loadPointAgreement, and is
     * overwritten by onResult; onFinish reads it to choose between submitting and the toast.
     */
    private var canSubmit: Boolean = true
    /**
     * Free-text answers keyed by item code, so text typed for an item is kept when the selection
     * moves away and back.
     */
    private val answer: MutableMap<String, String> = mutableMapOf()

    private fun loadPointAgreement() {
        // Any failure reading preferences counts as not agreed.
        val hasAgreed = runCatching {
            preferences.sharedPreferences.getBoolean("SPU_K_USER_POINT_AGREE", false)
        }.getOrDefault(false)
        // When the flag is stored as true, submitting stays blocked until onResult(true) arrives;
        // when it is false, submitting is allowed at once.
        canSubmit = !hasAgreed
        if (hasAgreed) {
            viewModelScope.launch {
                // Every emission is checked, and only successful ones post point data; failures
                // are ignored silently.
                pointUseCase.fetchMyPoint().collect { result ->
                    result.isSuccess {
                        it.myPoint
                        _pointData.postValue(it)
                    }
                }
            }
        }
    }

    private fun sendSurvey() {
        // With no survey loaded yet, finishing sends nothing and starts no deletion.
        val type = survey.value ?: return
        viewModelScope.launch {
            // Combines the survey header with the selected item. For example, with "ETC" selected
            // and "too many calls" typed for it, the reason field is "too many calls"; other codes
            // send an empty reason unless text was stored for them.
            val surveyData = SurveyData(
                type.title,
                type.contentType,
                type.orderNum,
                selectedItems.code,
                selectedItems.orderNum,
                answer[selectedItems.code].orEmpty()
            )
            // Null when the key is missing or the read throws; orEmpty then turns it into an empty
            // string before encryption.
            val userId = runCatching {
                preferences.sharedPreferences.getString("SPU_K_USER_ID", null)
            }.getOrNull()

            val submit = SurveyAnswerDTO(
                userId.orEmpty().encryptString().toString(),
                WhoWhoApp.instance2.uniqueId().encryptString().toString(),
                WhoWhoApp.instance2.packageName,
                "userDelete",
                listOf(surveyData),
                CommonParam2(
                    "L" + WhoWhoApp.instance2.appVersion(),
                    WhoWhoApp.instance2.carrierName(),
                    Build.MODEL,
                    Utils.getDeviceId(),
                    "LG",
                    Build.VERSION.RELEASE,
                    PhoneNumberCache.getCountryCode().toInt(),
                ),
            )

            // Account deletion is requested only after the survey answer is accepted; a failed
            // submit ends the flow with the retry message, which also hides the loading.
            surveyAnswerUseCase.submitSurvey(submit).collect { result ->
                result.isSuccess {
                    requestUserDelete()
                }.isError {
                    _toast.postValue(WhoWhoApp.instance2.getString(R.string.plz_wait_retry_again))
                }
            }
        }
    }

    private fun requestUserDelete() {
        // A standalone IO scope is used rather than viewModelScope, so this request is not
        // cancelled when the view model is cleared after the survey was sent.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            userResignUseCase.requestResign().collect {
                when (it) {
                    is DataResult.Success -> {
                        // Switches to the main dispatcher so the one-shot deletion event is fired
                        // from the main thread.
                        withContext(AppDispatchers.getMainImmediateScope()) {
                            _userDeleteEvent.call()
                        }
                    }

                    else -> {
                        logD(">>>>>>> result: $it")
                        // A failed resign leaves the account; the retry message hides the loading.
                        _toast.postValue(WhoWhoApp.instance2.getString(R.string.plz_wait_retry_again))
                    }
                }
            }
        }
    }

    /**
     * Resets the state to Closed and rereads the agreement flag before each load, so a reloaded
     * survey starts from the same state.
     */
    fun fetchSurvey(data: SurveyQuestionDTO) {
        _submitStates.postValue(SurveyState.Closed.instance)
        loadPointAgreement()
        viewModelScope.launch {
            surveyUseCase.fetchQuestion(data).collect { result ->
                when (result) {
                    is DataResult.Success -> {
                        logD("fetchSurvey: { result $result }")
                        val resp = result.data
                        // Comparing the text form accepts "0" whether ret holds a number or a
                        // string; any other value leaves the survey unset.
                        if (resp.ret.toString() == "0") {
                            // Only the first survey is used, and needReason is true only for the
                            // item whose code is exactly "ETC".
                            val updates = resp.surveys.first().run {
                                copy(
                                    items = this.items.map { item ->
                                        item.copy(needReason = item.code == "ETC")
                                    }
                                )
                            }
                            _survey.postValue(updates)
                        }
                    }
                    else -> logD(">>>>>>>>>> result: $result")
                }
            }
        }
    }

    /**
     * 설문조사 완료 상태 업데이트(완료 상태 대응)
     */
    fun updateSubmitState() {
        // Closed moves to Skipped (also setting agreed) when the flag is true, or to Answered when
        // it is false; Skipped moves to Answered; Answered or no value does nothing. Because
        // postValue is asynchronous, a state posted just before may not be visible here yet.
        when (_submitStates.value) {
            is SurveyState.Closed -> {
                val agree = runCatching {
                    preferences.sharedPreferences.getBoolean("SPU_K_USER_POINT_AGREE", false)
                }.getOrDefault(false)
                if (agree) {
                    _agreed.postValue(true)
                    _submitStates.postValue(SurveyState.Skipped.instance)
                } else {
                    _submitStates.postValue(SurveyState.Answered.instance)
                }
            }

            is SurveyState.Skipped -> {
                _submitStates.postValue(SurveyState.Answered.instance)
            }

            else -> {
                //no-op
            }
        }
    }

    /**
     * 주관식 답변
     */
    override fun onAnswerChanged(code: String, text: CharSequence) {
        // Keeps only the latest text for each code.
        answer[code] = text.toString()
    }

    /**
     * 포인트 동의 결과
     */
    override fun onResult(agreed: Boolean) {
        // Overrides the stored flag for the rest of this screen, so a refused agreement blocks
        // submitting even if the flag was false.
        this.canSubmit = agreed
    }

    override fun onStart() {
        // Only acts on Answered, rewinding to Skipped when the flag is true and to Closed
        // otherwise.
        if (_submitStates.value is SurveyState.Answered) {
            val agree = runCatching {
                preferences.sharedPreferences.getBoolean("SPU_K_USER_POINT_AGREE", false)
            }.getOrDefault(false)
            if (agree) {
                _submitStates.postValue(SurveyState.Skipped.instance)
            } else {
                _submitStates.postValue(SurveyState.Closed.instance)
            }
        }
    }

    /**
     * 아이템 선택
     */
    override fun onSurveyItemSelected(item: SurveyItem) {
        // With no survey loaded, the empty default has no items, so nothing is selected and
        // selectedItems keeps its old value.
        val currentSurvey = _survey.value ?: Survey()
        val updatedItems = currentSurvey.items.map { currentItem ->
            when {
                // 클릭된 아이템인 경우
                item.code == currentItem.code -> {
                    // Tapping the checked item again unchecks it, and selectedItems then holds
                    // that unchecked copy.
                    val isNowChecked = !currentItem.isChecked
                    // Built from the passed item rather than the stored one, so its other fields
                    // come from the caller, while the reason comes from the answer map.
                    item.copy(
                        isChecked = isNowChecked,
                        surveyReason = answer[currentItem.code].orEmpty()
                    ).also {
                        selectedItems = it
                    }
                }

                // 이전에 체크되었던 아이템인 경우
                currentItem.isChecked -> {
                    // Unchecking the previously checked item keeps at most one item checked at a
                    // time.
                    currentItem.copy(
                        isChecked = false,
                        surveyReason = answer[currentItem.code].orEmpty()
                    )
                }

                // 나머지 아이템은 그대로 유지
                else -> currentItem
            }
        }
        val updatedS = currentSurvey.copy(items = updatedItems)
        // For example, tapping A gives true, tapping A again gives false, and tapping B while A is
        // checked unchecks A and gives true.
        _allChecked.postValue(selectedItems.isChecked)
        _survey.postValue(updatedS)
    }

    /**
     * 완료
     */
    override fun onFinish() {
        when {
            // Submitting goes through the survey first, and deletion is requested only if that
            // submit succeeds.
            canSubmit -> {
                sendSurvey()
            }

            else -> {
                // Asks the user to agree about the points before deletion can continue.
                _toast.postValue(WhoWhoApp.instance2.getString(R.string.toast_agree_delete_point))
            }
        }
    }
}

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
    private val numberBlackwordInitialUseCase: NumberBlackwordInitialUseCase,
    private val mySpamInfoUseCase: MySpamInfoUseCase,
    private val spamShareBlockUseCase: SpamShareBlockUseCase,
    private val spamDeleteUseCase: SpamDeleteUseCase,
    private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    private val deleteUserPhoneBlockUseCase: CallerInfoLoader,
    private val blockRequestPhoneNumberUseCase: CallSettings,
    private val blockDeletePhoneNumberUseCase: BlockDeletePhoneNumberUseCase,
    private val lineInfoManager: LineInfoManager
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
    private val _updateEvent = SingleLiveEvent<Unit>()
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
}

/*
 * Runs the guardian and ward protect screens. Each server call builds request parameters from
 * preferences and device values, runs a use case in viewModelScope, and hands the resulting flow
 * to a collector object or to an inline isSuccess block. An integer target or request type picks
 * which use case runs. The call types are an agree request, a list load, a delete and an invite
 * answer. Results, errors and button clicks reach the screens through LiveData and SingleLiveEvent
 * fields, most of them exposed under several alias names. sendUserAgreeRequest turns a request id
 * into a short dynamic link and posts a Bundle for the send sheet.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.DgcCommonParam
import com.melvevex.whowho.data.dto.GuardiansWardsDTO
import com.melvevex.whowho.data.dto.ProtectAgreeDTO
import com.melvevex.whowho.data.dto.ProtectInviteDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.GuardianData
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getLocaleCode
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getSimOperator
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.GuardiansAgreeUseCase
import one.adconnection.sdk.internal.GuardiansInviteAgreeUseCase
import one.adconnection.sdk.internal.GuardiansWardsUseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.TypedListingQuery
import one.adconnection.sdk.internal.TypedQueryAccessor
import one.adconnection.sdk.internal.WardsAgreeUseCase
import one.adconnection.sdk.internal.WardsGuardiansUseCase
import one.adconnection.sdk.internal.WardsInviteAgreeUseCase

/**
 * Hilt injects the preferences and eight use cases. The two delete use cases are typed
 * TypedQueryAccessor and TypedListingQuery and are called through queryByType and loadByType.
 */
@HiltViewModel
class ProtectViewModel @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val guardiansWardsUseCase: GuardiansWardsUseCase,
    private val wardsGuardiansUseCase: WardsGuardiansUseCase,
    private val deleteGuardiansWardsUseCase: TypedQueryAccessor,
    private val deleteWardsGuardiansUseCase: TypedListingQuery,
    private val wardsAgreeUseCase: WardsAgreeUseCase,
    private val guardiansAgreeUseCase: GuardiansAgreeUseCase,
    private val guardiansInviteAgreeUseCase: GuardiansInviteAgreeUseCase,
    private val wardsInviteAgreeUseCase: WardsInviteAgreeUseCase

) : BaseViewModel() {

    /**
     * Holds the protect type of the current page. setProtectType writes it, and title and toolTip
     * are derived from it.
     */
    private val _protectType = MutableLiveData<PROTECT_TYPE>()
    private val _LiveResult = MutableLiveData<Any>()

    /**
     * Each _Input/_Output getter returns the same object as the field it aliases. A value posted
     * through an _Input name therefore reaches observers of the matching public live property.
     */
    private val _Input_PROTECT_TYPE: MutableLiveData<PROTECT_TYPE> get() = _protectType
    private val _Output_PROTECT_TYPE: LiveData<PROTECT_TYPE> get() = _Input_PROTECT_TYPE
    private val _Input_LiveResult: MutableLiveData<Any> get() = _LiveResult
    private val _Output_LiveResult: LiveData<Any> get() = _Input_LiveResult

    /**
     * title passes each posted type through ProtectTypeTitle. It has no value until setProtectType
     * has posted a type.
     */
    internal val title = _Output_PROTECT_TYPE.map(ProtectTypeTitle)
    private val toolTip = _Output_PROTECT_TYPE.map(ProtectTypeToolTip)

    /**
     * These are event channels. The guardian list below is plain LiveData instead, so it keeps its
     * latest list for new observers.
     */
    internal val refresh = SingleLiveEvent<Any>()
    private val error = SingleLiveEvent<Any>()
    private val result = SingleLiveEvent<Bundle>()
    private val message = SingleLiveEvent<Any>()
    private val toast = SingleLiveEvent<Any>()
    private val code = SingleLiveEvent<Any>()
    /**
     * Plain LiveData, not a one-off event: the page's list binding and the page itself both
     * observe it, and each must see the current list.
     */
    private val guardian = MutableLiveData<List<GuardianData?>>()
    /**
     * Exposed as liveInviteResult, and as mWardInvite for writers.
     */
    private val invite: SingleLiveEvent<Any> = SingleLiveEvent<Any>()

    private val _Input_Code: SingleLiveEvent<Any> get() = code
    private val _Output_Code: SingleLiveEvent<Any> get() = _Input_Code
    private val _Input_GuardianList: MutableLiveData<List<GuardianData?>> get() = guardian
    private val _Output_GuardianList: LiveData<List<GuardianData?>> get() = _Input_GuardianList
    private val _Input_Invite: SingleLiveEvent<Any> get() = invite
    private val _Output_Invite: SingleLiveEvent<Any> get() = _Input_Invite
    private val _InputMessage get() = message
    private val _OutputMessage get() = _InputMessage
    private val _InputRefresh: SingleLiveEvent<Any>
        get() = refresh
    private val _OutputRefresh: SingleLiveEvent<Any>
        get() = _InputRefresh
    private val _InputError: SingleLiveEvent<Any>
        get() = error
    private val _OutputError: SingleLiveEvent<Any>
        get() = _InputError

    private val _InputResult: SingleLiveEvent<Bundle>
        get() = result
    private val _OutputResult: SingleLiveEvent<Bundle>
        get() = _InputResult

    private val _InputToast
        get() = toast
    private val _OutputToast
        get() = _InputToast

    /** The names the result collectors of this package post under. */
    internal val mGuardians: MutableLiveData<List<GuardianData?>> get() = guardian
    /**
     * error also receives the Int 5001 from requestUserAgree and a String from sendProtectLink, so
     * its values can be either type.
     */
    internal val mWardInvite: SingleLiveEvent<Any> get() = invite
    internal val protect_error: SingleLiveEvent<Any> get() = error

    /**
     * Public read side. protect_error and liveError are the same event, as are mGuardians,
     * liveGuardianList and protectList.
     */
    val liveGuardianList get() = _Output_GuardianList
    val liveResult get() = _Output_LiveResult
    val liveInviteResult get() = _Output_Invite
    val liveMessage get() = _OutputMessage
    val liveRefresh get() = _OutputRefresh
    val liveError get() = _OutputError
    val liveCode get() = _Output_Code
    val liveMessageEvent get() = _OutputResult
    val toastLiveEvent get() = _OutputToast

    /**
     * Returns the same LiveData as title, not a copy.
     */
    fun getTitle() = title

    /** The people list under the name the page layout binds. */
    val protectList: LiveData<List<GuardianData?>> get() = _Output_GuardianList

    /** Reloads one page's people list: 0 the wards of this user, 1 its guardians. */
    fun refresh(type: PROTECT_TYPE, target: Int) = getGuardianList(type, target)

    /**
     * The register button of a people page. The page observes agreeResult and continues with the
     * target it gets; an unset target counts as 0, as in the page layout.
     */
    private val _agreeResult = SingleLiveEvent<Int>()
    /**
     * Read-only view of _agreeResult, so only onClickRegister can set it.
     */
    internal val agreeResult: LiveData<Int> = _agreeResult

    fun onClickRegister(target: Int?) {
        // A null target becomes 0; for example, onClickRegister(null) posts 0 and
        // onClickRegister(1) posts 1. Setting value directly requires the main thread, as a click
        // handler is.
        _agreeResult.value = target ?: 0
    }

    /**
     * The send sheet's two buttons hand back the message text; the sheet observes these and opens
     * the SMS or the KakaoTalk app with it.
     */
    private val _smsMessage = SingleLiveEvent<String?>()
    internal val smsMessage: LiveData<String?> = _smsMessage
    private val _kakaoMessage = SingleLiveEvent<String?>()
    internal val kakaoMessage: LiveData<String?> = _kakaoMessage

    fun onSendClick(message: String?) {
        // Posts the text unchanged, null included.
        _smsMessage.value = message
    }

    fun onKakaoTalkSendClick(message: String?) {
        // Uses a channel separate from smsMessage, so the sheet knows which button was pressed.
        _kakaoMessage.value = message
    }

    /**
     * The people edit screen: it loads the list of one page (protectState 0 wards, 1 guardians)
     * and deletes a person from it; onDeleteSuccess gets the page after a successful delete.
     */
    fun initParams(type: Int, protectState: Int) =
        getGuardianList(PROTECT_TYPE.values().getOrElse(type) { PROTECT_TYPE.BASIC }, protectState)

    /**
     * Carries 0 or 1, the request type whose delete succeeded.
     */
    private val _onDeleteSuccess = SingleLiveEvent<Int>()
    internal val onDeleteSuccess: LiveData<Int> = _onDeleteSuccess

    /**
     * type is an index into PROTECT_TYPE.values(). An index out of range, such as -1 or
     * values().size, falls back to BASIC instead of throwing.
     */
    fun onDeleteProtectListGuardian(guardianData: GuardianData, protectState: Int, type: Int) =
        deleteProtectUser(guardianData, protectState, PROTECT_TYPE.values().getOrElse(type) { PROTECT_TYPE.BASIC })

    /** The toolbar's help button; the screen opens the protect help page. */
    private val _infoEvent = SingleLiveEvent<Any>()
    internal val infoEvent: LiveData<Any> = _infoEvent

    fun onActionClick() {
        _infoEvent.call()
    }
    /**
     * Mapped from the protect type through ProtectTypeToolTip, like title.
     */
    fun getToolTip() = toolTip

    fun setProtectType(type: PROTECT_TYPE) {
        // postValue lets callers run off the main thread. Observers get the new type on a later
        // main-thread pass, so reading title right after this call still gives the old value.
        _Input_PROTECT_TYPE.postValue(type)
    }

    fun postMessage(message: String) {
        // postValue is used here as well, so this can be called from any thread.
        _InputMessage.postValue(message)
    }

    fun requestRefresh() {
        // Fires the refresh event only. The refresh(type, target) function reloads the list
        // directly instead.
        _InputRefresh.call()
    }

    fun postCode(c: Int) {
        // The Int is boxed into the Any event liveCode.
        _Input_Code.postValue(c)
    }

    fun showToast(message: String) {
        // The text goes to toastLiveEvent, which the screen observes.
        _InputToast.postValue(message)
    }

    /**
     * Target 0 sends through the guardians agree use case and 1 through the wards agree use case.
     * Any other target builds the parameters but sends nothing.
     */
    fun requestUserAgree(type: PROTECT_TYPE, target: Int, targetNumber: String) {
        // The normalized form is used for the self check, encrypted as agreedNumber, and passed
        // unencrypted to the collectors.
        val number = Utils.normalizeNumber(targetNumber)
        //자기 자신의 전화번호를 입력할 수 없습니다.
        if (number == getPhoneNumber(WhoWhoApp.instance)) {
            // This runs before any coroutine starts, so the caller must be on the main thread. The
            // Int 5001 reaches liveError and no request is made.
            error.value = 5001
            return
        }

        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // A missing or unreadable user id becomes an empty string. That empty string is still
            // encrypted and sent.
            val userId = try {
                prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
            } catch (e: Throwable) {
                null
            }
            val requestId = (userId ?: "").encryptString()
            val requestNumber = getPhoneNumber(WhoWhoApp.instance).encryptString()

            // requestIdOrKeyCode and propertyRegId read the same preference key, so both DTO
            // fields carry the same value.
            val requestIdOrKeyCode = prefs.get<String>("SPU_K_PROPERTY_REG_ID").orEmpty()
            val protectTypeString = type.toString()
            val agreedNumber = number.encryptString()
            val propertyRegId = prefs.get<String>("SPU_K_PROPERTY_REG_ID").orEmpty()
            val did = try {
                prefs.sharedPreferences.getString("SPU_ADID", null)
            } catch (e: Throwable) {
                null
            } ?: ""

            val appLanguage = getLocaleCode(WhoWhoApp.instance)
            // Falls back to "82" when the preference is missing or cannot be read.
            val country = try {
                prefs.sharedPreferences.getString("SPU_K_COUNTRY", null)
            } catch (e: Throwable) {
                null
            } ?: "82"
            val carrier = getSimOperator(WhoWhoApp.instance)
            val screenWidth = getScreenWidth(WhoWhoApp.instance).toString()
            val screenHeight = getScreenHeight(WhoWhoApp.instance).toString()
            val osVersion = android.os.Build.VERSION.RELEASE
            val model = android.os.Build.MODEL
            val serialNo = Utils.getDeviceKey()
            val manufacturer = "LG"

            // The eleven DgcCommonParam arguments are positional, so their order must match the
            // constructor. The language gets an "L" prefix: if getLocaleCode returns "ko", the
            // field is "Lko".
            val dgcCommonParam = DgcCommonParam(
                propertyRegId,
                did,
                "L$appLanguage",
                country,
                carrier,
                screenWidth,
                screenHeight,
                osVersion,
                model,
                serialNo,
                manufacturer
            )
            // These arguments are positional too: the requester id and number, the encrypted
            // target number, the registration value, the type's toString and the common block.
            val params = ProtectAgreeDTO(
                requestId,
                requestNumber,
                agreedNumber,
                requestIdOrKeyCode,
                protectTypeString,
                dgcCommonParam
            )
            when (target) {
                0 -> {
                    // The collector receives this view model, the plain normalized number, the
                    // target and the type, not the encrypted parameters.
                    guardiansAgreeUseCase.requestGuardiansAgree(params)
                        .collect(
                            RequestUserAgreeFirstCollector(
                                this@ProtectViewModel,
                                number,
                                target,
                                type
                            )
                        )
                }

                1 -> {
                    wardsAgreeUseCase.requestWardsAgree(params).collect(
                        RequestUserAgreeSecondCollector(
                            this@ProtectViewModel,
                            number,
                            target,
                            type
                        )
                    )
                }
            }
        }
    }

    /**
     * requestType 1 deletes through loadByType and 0 through queryByType; other values do nothing.
     * Only the isSuccess block reacts to a result, so any other result posts no event.
     */
    fun deleteProtectUser(
        guardianData: GuardianData,
        requestType: Int,
        protectType: PROTECT_TYPE
    ) {
        viewModelScope.launch {
            // The server identifies the link by the ward's id, the guardian's id and the protect
            // type. A missing id is sent as 0, which matches no link.
            val wardId = guardianData.wardId ?: 0
            val guardianId = guardianData.guardianId ?: 0
            val protectTypeString = protectType.toString()
            // After a successful delete the list the link was on is loaded again: a ward's
            // guardians for 1, a guardian's wards for 0.
            when (requestType) {
                1 -> {
                    deleteWardsGuardiansUseCase.loadByType(wardId, guardianId, protectTypeString).collect { result ->
                        result.isSuccess {
                            // getGuardianList launches its own coroutine and returns at once.
                            // onDeleteSuccess is therefore set before the reloaded list arrives.
                            getGuardianList(protectType, 1)
                            _onDeleteSuccess.value = 1
                        }
                    }
                }

                0 -> {
                    deleteGuardiansWardsUseCase.queryByType(wardId, guardianId, protectTypeString).collect { result ->
                        result.isSuccess {
                            getGuardianList(protectType, 0)
                            _onDeleteSuccess.value = 0
                        }
                    }
                }

            }
        }
    }

    /**
     * Target 0 asks for this user's wards and 1 for its guardians; any other target sends nothing.
     * Each collector receives this view model to report through.
     */
    fun getGuardianList(type: PROTECT_TYPE, target: Int) {
        viewModelScope.launch {
            // Builds the same parameters as requestUserAgree, except that there is no agreed
            // number and the user id is encrypted inline.
            val userId = (try {
                prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
            } catch (e: Throwable) {
                null
            } ?: "").encryptString()
            val userNumber = getPhoneNumber(WhoWhoApp.instance).encryptString()
            val protectTypeString = type.toString()
            val propertyRegId = prefs.get<String>("SPU_K_PROPERTY_REG_ID").orEmpty()
            val did = try {
                prefs.sharedPreferences.getString("SPU_ADID", null)
            } catch (e: Throwable) {
                null
            } ?: ""

            val appLanguage = getLocaleCode(WhoWhoApp.instance)
            val country = try {
                prefs.sharedPreferences.getString("SPU_K_COUNTRY", null)
            } catch (e: Throwable) {
                null
            } ?: "82"
            val carrier = getSimOperator(WhoWhoApp.instance)
            val screenWidth = getScreenWidth(WhoWhoApp.instance).toString()
            val screenHeight = getScreenHeight(WhoWhoApp.instance).toString()
            val osVersion = android.os.Build.VERSION.RELEASE
            val model = android.os.Build.MODEL
            val serialNo = Utils.getDeviceKey()
            val manufacturer = "LG"

            val dgcCommonParam = DgcCommonParam(
                propertyRegId,
                did,
                "L$appLanguage",
                country,
                carrier,
                screenWidth,
                screenHeight,
                osVersion,
                model,
                serialNo,
                manufacturer
            )
            // GuardiansWardsDTO takes the encrypted id, the encrypted number, the type string and
            // the common block, positionally.
            val params = GuardiansWardsDTO(userId, userNumber, protectTypeString, dgcCommonParam)
            when (target) {
                0 -> {
                    guardiansWardsUseCase.requestWards(params).collect(
                        GetGuardianListWardsCollector(this@ProtectViewModel)
                    )
                }

                1 -> {
                    wardsGuardiansUseCase.requestGuardians(params).collect(
                        GetGuardianListGuardiansCollector(this@ProtectViewModel)
                    )
                }
            }
        }
    }

    /**
     * requestId and agree are passed to the server unchanged. protectTarget 4 uses the guardians
     * invite use case and 3 uses the wards invite use case; any other value builds the parameters
     * but sends nothing.
     */
    fun inviteAgree(protectType: PROTECT_TYPE, protectTarget: Int, requestId: String, agree: String) {
        viewModelScope.launch {
            val userId = (try {
                prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
            } catch (e: Throwable) {
                null
            } ?: "").encryptString()
            val userNumber = getPhoneNumber(WhoWhoApp.instance).encryptString()
            val protectTypeString = protectType.toString()
            val propertyRegId = prefs.get<String>("SPU_K_PROPERTY_REG_ID").orEmpty()
            val did = try {
                prefs.sharedPreferences.getString("SPU_ADID", null)
            } catch (e: Throwable) {
                null
            } ?: ""

            val appLanguage = getLocaleCode(WhoWhoApp.instance)
            val country = try {
                prefs.sharedPreferences.getString("SPU_K_COUNTRY", null)
            } catch (e: Throwable) {
                null
            } ?: "82"
            val carrier = getSimOperator(WhoWhoApp.instance)
            val screenWidth = getScreenWidth(WhoWhoApp.instance).toString()
            val screenHeight = getScreenHeight(WhoWhoApp.instance).toString()
            val osVersion = android.os.Build.VERSION.RELEASE
            val model = android.os.Build.MODEL
            val serialNo = Utils.getDeviceKey()
            val manufacturer = "LG"

            val dgcCommonParam = DgcCommonParam(
                propertyRegId,
                did,
                "L$appLanguage",
                country,
                carrier,
                screenWidth,
                screenHeight,
                osVersion,
                model,
                serialNo,
                manufacturer
            )
            // ProtectInviteDTO is positional: encrypted id and number, type string, requestId,
            // agree, then the common block.
            val params = ProtectInviteDTO(
                userId,
                userNumber,
                protectTypeString,
                requestId,
                agree,
                dgcCommonParam
            )
            // The inner launch of inviteAgree ends once the chosen flow completes, because collect
            // suspends until then.
            when (protectTarget) {
                4 -> {
                    guardiansInviteAgreeUseCase.requestGuardiansInviteAgree(params)
                        .collect(InviteAgreeCollector(this@ProtectViewModel))
                }

                3 -> {
                    wardsInviteAgreeUseCase.requestWardsInviteAgree(params).collect(InviteAgreeSecondCollector(this@ProtectViewModel))
                }

            }

        }

    }

    /** After the server accepted the request, the invitation link goes to the target by SMS. */
    internal fun sendUserAgreeRequest(targetNumber: String, requestId: String?, target: Int, type: PROTECT_TYPE) =
        sendProtectLink(targetNumber, requestId.orEmpty(), target, type)

    /**
     * Builds a link carrying the request id, the request type and the protect type name, then asks
     * Firebase Dynamic Links for a short form. On success it posts a Bundle to liveMessageEvent;
     * on failure it posts to error.
     */
    private fun sendProtectLink(
        targetNumber: String,
        requestId: String,
        target: Int,
        protectType: PROTECT_TYPE
    ) {
        // Target 0 maps to "ward" and every other value, such as 1 or 3, maps to "protector". The
        // SMS title and template below branch on the same choice.
        val requestType = if (target == 0) "ward" else "protector"
        // The link uses protectType.name, while the server requests use toString(). The link
        // therefore always holds the enum constant's declared name, even if toString is
        // overridden.
        val link = Uri.parse("https://app-links.example").buildUpon()
            .appendPath("protectjoin")
            .appendQueryParameter("requestId", requestId)
            .appendQueryParameter("requestType", requestType)
            .appendQueryParameter("protectType", protectType.name)

        // A failed link task posts the network notice to liveError, which the screens show as a
        // toast.
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(link.build())
            .setDomainUriPrefix("https://app-links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder()
                    .setMinimumVersion(1903800) //이 버전 이상의 앱에서 링크가 열린다.
                    .build()
            )
            .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Short link created
                    val shortLink = task.result.shortLink
                    val flowchartLink = task.result.previewLink

                    // Exactly one template is appended, so the description is that template alone.
                    val sbTemplate = StringBuilder()
                        sbTemplate.apply {
                            // String.format with no arguments still parses the pattern, so a
                            // literal percent sign in these strings must be written as %%.
                            val smsTitle: String = if (target == 0) {
                                String.format(WhoWhoApp.instance.getString(R.string.format_ward_send_sms_title))
                            } else {
                                String.format(
                                    WhoWhoApp.instance.getString(R.string.format_protect_send_sms_title)
                                )
                            }
                            if (requestType == "protector") {
                                // The template gets this user's formatted number twice and then
                                // the short link, so its placeholders must follow that order.
                                val smsTemplate: String = String.format(
                                    WhoWhoApp.instance.getString(R.string.format_protect_sms),
                                    Utils.formatNumber(getPhoneNumber(WhoWhoApp.instance)),
                                    Utils.formatNumber(getPhoneNumber(WhoWhoApp.instance)),
                                    shortLink.toString()
                                )
                                sbTemplate.append(smsTemplate)
                            } else {
                                // The ward template takes the same three arguments in the same
                                // order as the protector template.
                                val smsTemplate = String.format(
                                    WhoWhoApp.instance.getString(R.string.format_new_ward_sms),
                                    Utils.formatNumber(getPhoneNumber(WhoWhoApp.instance)),
                                    Utils.formatNumber(getPhoneNumber(WhoWhoApp.instance)),
                                    shortLink.toString()
                                )
                                sbTemplate.append(smsTemplate)
                            }
                            // The Bundle keys "title", "phoneNumber", "description", "type" and
                            // "protectType" are what the send sheet's ProtectSendArgs reads, so
                            // renaming a key breaks them.
                            val b = Bundle().apply {
                                putString("title", smsTitle)
                                putString("phoneNumber", targetNumber)
                                putString("description", sbTemplate.toString())
                                putString("type", requestType)
                                putString("protectType", protectType.name)
                            }
                            // setValue works here because Task listeners added without an executor
                            // run on the main thread.
                            _InputResult.setValue(b)
                        }
                    } else {
                        // This posts a String, unlike the Int 5001 from requestUserAgree, so
                        // observers of liveError must handle both.
                        error.value = WhoWhoApp.instance.getString(R.string.network_instability)
                    }
            }
    }

}

/*
 * Backs a profile edit screen: it loads the stored user's profile, takes edits to nickname, enlist
 * date, army division and image, and saves them back. Fetched JSON lands in _profileData, and
 * userProfile passes it on while also pushing its name and enlist date into their own LiveData.
 * Each edit posts a copy of the current profile that carries the typed name, so the refresh does
 * not wipe it. Saving reads userProfile, so an image edit uploads first, writes the returned URLs
 * into that profile and then saves, and a successful save fetches again. One-shot SingleLiveEvents
 * carry navigation, id checks, consent and errors to the view.
 */
package com.melvevex.whowho.layer.presenters.profile

import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.gson.Gson
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.common.ARMAY_MODE
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.ProfileDTO
import com.melvevex.whowho.data.dto.PutProfileDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ProfileData
import com.melvevex.whowho.data.vo.UploadProfileImageResponse
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.CheckUserUseCase
import one.adconnection.sdk.internal.DeleteUserProfileUseCase
import one.adconnection.sdk.internal.LiveDataWatcher
import one.adconnection.sdk.internal.ProfileUseCase
import one.adconnection.sdk.internal.PutUserProfileUseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.UploadProfileImageUseCase
import one.adconnection.sdk.internal.createMultipartPart
import one.adconnection.sdk.internal.safeSubstring
import one.adconnection.sdk.internal.toSafe
import one.adconnection.sdk.internal.toSafeBoolean
import one.adconnection.sdk.internal.valueOrDefault

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val profileUseCase: ProfileUseCase,
    private val uploadProfileImageUseCase: UploadProfileImageUseCase,
    private val checkUserUseCase: CheckUserUseCase,
    private val deleteUserProfileUseCase: DeleteUserProfileUseCase,
    private val putUserProfileUseCase: PutUserProfileUseCase,
) : BaseViewModel() {

    /**
     * Both this and the copy made by fetchProfile are read from the same preference,
     * "SPU_K_USER_ID"; this one drives userEmailName and requestCheckId.
     */
    private val _userId = MutableLiveData<String>()
    private val _phoneNumberTemp = MutableLiveData<String>()
    private val _profileData = MutableLiveData<ProfileData>()
    private val _enlist = MutableLiveData<String>()
    private val _isUpdating = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> = _isLoading
    val isUpdating: LiveData<Boolean> = _isUpdating
    val enlistDate: LiveData<String> = _enlist
    /**
     * The map returns the same object it receives, so userProfile.value and _profileData.value are
     * one instance. Every new profile overwrites name, and a missing enlist date becomes "".
     */
    val userProfile: LiveData<ProfileData> = _profileData.map {
        name.postValue(it.name ?: "")
        _enlist.postValue(it.enlistDate ?: "")

        it
    }
    val userId: LiveData<String> = _userId
    val phoneNumberTemp: LiveData<String> = _phoneNumberTemp

    val name = MutableLiveData<String>()

    private val _backEvent = SingleLiveEvent()
    private val _trackEvent = SingleLiveEvent()
    private val _idInvalidEvent = SingleLiveEvent()
    private val _idCheckSuccessEvent = SingleLiveEvent()
    private val _idCheckFailureEvent = SingleLiveEvent()
    private val _profileImageNotAgreed = SingleLiveEvent()
    private val _profileImageAgreed = SingleLiveEvent()
    private val _errorEvent = SingleLiveEvent()

    /**
     * Carries a bare number: 7011 after a failed upload and 7001 after a successful save.
     */
    val errorEvent: LiveData<Any> = _errorEvent
    val onProfileImageAgreed: LiveData<Any> = _profileImageAgreed
    val onProfileImageNotAgreed: LiveData<Any> = _profileImageNotAgreed
    val onIdCheckFailureEvent: LiveData<Any> = _idCheckFailureEvent
    val onIdCheckSuccessEvent: LiveData<Any> = _idCheckSuccessEvent
    val onBackEvent: LiveData<Any> = _backEvent
    val onTrackEvent: LiveData<Any> = _trackEvent
    val onIdInvalidEvent: LiveData<Any> = _idInvalidEvent

    val isEditing = MutableLiveData(false)

    /**
     * postValue delivers later on the main thread, so userId is still empty when fetchProfile
     * starts; fetchProfile reads the preference itself for that reason.
     */
    init {
        _userId.postValue(prefs.readString("SPU_K_USER_ID").orEmpty())
        _phoneNumberTemp.postValue(prefs.readString("SPU_K_PHONE_NUMBER_TEMP").orEmpty())
        fetchProfile()
    }

    fun fetchProfile() {
        viewModelScope.launch {
            val profileDTO = ProfileDTO(
                prefs.readString("SPU_K_USER_ID").orEmpty(),
                WhoWhoApp.instance.getPhoneNumber(),
                CommonParamFactory.createCommonParam(prefs),
            )
            // _isLoading is cleared after every emitted result, success or not. Only a successful
            // result replaces the profile.
            profileUseCase(profileDTO).collect { result ->
                result.isSuccess {
                    // The profile call hands back the raw JSON body, read here into ProfileData.
                    _profileData.postValue(Gson().fromJson(it, ProfileData::class.java))
                }
                _isLoading.value = false
            }
        }
    }

    /**
     * A non-empty path goes through upload and then save. A null or empty path saves the current
     * fields only.
     */
    fun editProfile(imagePath: String?) {
        viewModelScope.launch {
            if (!imagePath.isNullOrEmpty()) {
                /** 정책 외 확장자 차단 */
                val isImageFile: Boolean? = imagePath.toSafe().endsWith("jpg")
                    || imagePath.toSafe().endsWith("png")
                if (!isImageFile.toSafeBoolean()) {
                    try {
                        "JPG 또는 PNG 파일만 업로드 하실 수 있습니다".showToast()
                        return@launch
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
                // This starts its own coroutine, so editProfile returns before the upload
                // finishes.
                uploadProfileImage(imagePath)
            } else {
                putUserProfile()
            }
        }
    }

    private fun uploadProfileImage(imagePath: String) {
        "imagePath.toSafe() : $imagePath".logDebug()
        viewModelScope.launch {
            _isUpdating.value = true
            val profileImageUploadFile =
                createMultipartPart(Uri.parse(imagePath), "image")
            uploadProfileImageUseCase(
                profileImageUploadFile,
                prefs.readString("SPU_K_USER_ID").orEmpty(),
                "PRFL_IMG"
            ).collect { result ->
                if (result is DataResult.Success<*>) {
                    // This writes the URLs into the shared profile object in place without posting
                    // a new value, so the putUserProfile call that follows sends them.
                    userProfile.value?.imgUrl = (result.data as UploadProfileImageResponse).fileUrl
                    userProfile.value?.imgThumbUrl = (result.data as UploadProfileImageResponse).thumbUrl

                    putUserProfile()
                } else {
                    _errorEvent.postValue(7011)

                    ">>>>>>>>>  result: $result".logDebug()
                }
                // Clears the updating flag after each result, whether the upload failed or
                // succeeded.
                _isUpdating.value = false
            }
        }
    }

    fun checkId() {
        viewModelScope.launch {
            checkUserUseCase(prefs.readString("SPU_K_USER_ID").orEmpty()).collect { response ->
                response.isSuccess {
                    // A status of 0 counts as success and any other status as failure. A result
                    // that is not a success fires neither event.
                    if (it.status != 0) {
                        _idCheckFailureEvent.call()
                    } else {
                        _idCheckSuccessEvent.call()
                    }
                }
            }
        }
    }

    fun deleteUserProfile() {
        viewModelScope.launch {
            // Keeps the typed name and other fields but drops both image URLs. Without a loaded
            // profile it uses a placeholder with ret -1 and isSoldier "N". The change stays local
            // until putUserProfile sends it.
            val nullData =
                (_profileData.value)?.copy(
                    name = name.value,
                    imgUrl = null,
                    imgThumbUrl = null,
                ) ?: ProfileData(
                    ret = -1,
                    status = null,
                    name = "",
                    isSoldier = "N",
                )
            _profileData.value = nullData
        }
    }

    fun putUserProfile() {
        viewModelScope.launch {
            // Nothing is sent, and isLoading is left unchanged, while userProfile holds no value.
            val profile = userProfile.value
            if (profile != null) {
                _isLoading.value = true
                // Missing image URLs are sent as "". Dots are removed from the enlist date, so
                // "a.b.c" is sent as "abc".
                val dto = PutProfileDTO(
                    prefs.readString("SPU_K_USER_ID").orEmpty(),
                    WhoWhoApp.instance.getPhoneNumber(),
                    name.value,
                    profile.imgUrl ?: "",
                    profile.imgThumbUrl ?: "",
                    profile.bizImgUrl ?: "",
                    profile.enlistDate?.replace(".", ""),
                    profile.soldierDivision,
                    profile.soldierDivisionCode,
                    CommonParamFactory.createCommonParam(prefs),
                )
                putUserProfileUseCase(dto).collect { response ->
                    response.isSuccess {
                        // On success it signals 7001 and refetches, and the refetch posts a fresh
                        // profile to the screen.
                        _errorEvent.postValue(7001)
                        fetchProfile()
                    }
                    _isLoading.value = false
                }
            }
        }
    }

    fun setEnlistDate(enlistmentDate: String) {
        // A copy carrying the typed name gets the new date and is posted again so observers of
        // _profileData are notified without losing the typed name; with no profile yet the value
        // becomes null.
        _profileData.value = userProfile.value?.copy(name = name.value)?.apply {
            this.enlistDate = enlistmentDate
        }
    }

    fun setSoldierDivisionByCode(soldierDivisionCode: String) {
        // An unknown code matches no ARMAY_MODE entry, so the division fields are kept, but the
        // copy is still posted and observers still refresh.
        _profileData.value = userProfile.value?.copy(name = name.value)?.apply {
            val mode = ARMAY_MODE.entries.firstOrNull { it.code == soldierDivisionCode }
            if (mode != null) {
                this.soldierDivision = mode.soldierName
                this.soldierDivisionCode = mode.code
            }
        }
    }

    val userEmailName = userId.map { id ->
        when (id.toSafe().startsWith("RND_")) {
            true -> "후후 사용자"
            else -> userId.valueOrDefault("")
                .safeSubstring(0, userId.valueOrDefault("").orEmpty().indexOf("@"))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the watcher on name when the ViewModel goes away.
        nameWatcher.clear()
    }

    fun setEditing(enable: Boolean) {
        isEditing.value = enable
    }

    /**
     * Wraps name for the layout; it is cleared in onCleared.
     */
    val nameWatcher = LiveDataWatcher(name)

    /**
     * The edit screen's nickname field has no two-way binding; its layout adds this watcher, which
     * copies what is typed into name. Equal text is not set again, so the layout writing name back
     * into the field does not loop.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            if (name.value != text) {
                name.value = text
            }
        }
    }

    /**
     * The edit screen shows the state line under the (required) army group row while the profile
     * has no division; like the row's hint text, it follows userProfile.
     */
    val groupingState: LiveData<Boolean> = userProfile.map { it.soldierDivision.isNullOrEmpty() }

    /** The same for the (required) enlist date row: shown while the profile has no enlist date. */
    val joinDateState: LiveData<Boolean> = userProfile.map { it.enlistDate.isNullOrEmpty() }

    /** Random ids and empty ids are reported as invalid instead of being checked. */
    fun requestCheckId() {
        // The same "RND_" prefix rule as userEmailName decides which ids are sent to checkId.
        if (!userId.value.isNullOrEmpty() && !userId.value.toSafe().startsWith("RND_")) {
            checkId()
        } else {
            _idInvalidEvent.call()
        }
    }

    fun sendTrackEvent(event: String) {
        // The event name is sent as the value, so observers receive the String rather than a bare
        // call.
        _trackEvent.value = event
    }

    fun onBackPressed() {
        _backEvent.call()
    }

    fun onProfileImageClick() {
        // The consent flag alone picks which event fires. The view decides what each one opens.
        if (prefs.profileImageCollectionAgree) {
            _profileImageAgreed.call()
        } else {
            _profileImageNotAgreed.call()
        }
    }

    /** Reads a string preference; null when it is missing or cannot be read. */
    private fun AppSharedPreferences.readString(key: String): String? =
        runCatching { sharedPreferences.getString(key, null) }.getOrNull()
}

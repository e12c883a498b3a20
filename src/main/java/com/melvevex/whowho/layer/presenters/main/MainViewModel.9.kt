/*
 * Keeps the main screen's observable state in LiveData fields, values built with ip2 and three
 * untyped item lists. syncApp turns a sync kind into a string code posted on eventLiveData.
 * stateFlowLiveData re-emits checkedFlagA through switchMap.
 */
package com.melvevex.whowho.layer.presenters.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.ip2
import one.adconnection.sdk.internal.l32
import one.adconnection.sdk.internal.y72

@HiltViewModel
class MainViewModel @Inject constructor(
    private val appCheckEncUseCase: AppCheckEncUseCase,
    private val sessionRepository: y72,
    val adRepository: l32
) : BaseViewModel() {

    val notiLiveData = MutableLiveData<String>()

    val eventLiveData = MutableLiveData<String>()

    val checkedFlagA = MutableLiveData<Boolean>()

    val securityLiveData = MutableLiveData<Boolean>()

    val overlayLiveData = MutableLiveData<Boolean>()

    val addFreeLiveData = MutableLiveData<Boolean>()

    /**
     * Each new checkedFlagA value starts a fresh liveData block that emits only that value, so
     * nothing is emitted until checkedFlagA is first set.
     */
    val stateFlowLiveData: LiveData<Boolean> = checkedFlagA.switchMap { value ->
        liveData {
            emit(value)
        }
    }

    /**
     * Starts at 0 rather than null, so observers get a number from the first read.
     */
    val adSize = MutableLiveData(0)

    val eventItems = arrayListOf<Any>()
    val securityItems = arrayListOf<Any>()
    val blockItems = arrayListOf<Any>()

    val tokenLiveData = MutableLiveData<MainPopupType>()

    val loadingFlow = ip2(false)

    val readyFlow = ip2(false)

    val eventState = ip2(false)

    // Runs on its own IO scope, so results are posted rather than set
    fun syncApp(infoType: String, force: Boolean) {

        CoroutineScope(Dispatchers.IO).launch {

            // Only two kinds are matched, for example "file" posts "2" and "db" posts "3". Any
            // other string posts nothing.
            when (infoType) {

                "file" -> {

                    eventLiveData.postValue("2")
                }

                "db" -> {

                    // The block runs at once on the same IO thread, so postValue is still needed
                    // here.
                    notifySuccess {
                        eventLiveData.postValue("3")
                    }
                }
            }
        }
    }

    fun notifySuccess(success: () -> Unit) {
        success.invoke()
    }

    fun tokenRefresh(token: String) {

        viewModelScope.launch {
        }
    }

    enum class MainPopupType {
        NOTI, SECURITY, OVERAY, ADDFREE, ACCESSIBILITY, KDEAL, EVENT, NONE
    }

    /**
     * A new instance defaults to NONE with an empty item.
     */
    data class MainPopupTypeData(
        var popupType: MainPopupType = MainPopupType.NONE,
        var popupItem: String = ""
    )

}

/*
 * Fetches the quick-menu list for ShortCutDialog and publishes it through menuLiveData. The
 * request is built from the stored user id, the device id (both passed through encryptString), the
 * app version with an "L" prefix, the country code, the network operator, the OS release, the
 * model, the device UUID and a fixed vendor. The results from the interactor's flow are filtered
 * and then posted. The first fetch starts in init, so observers get data without making a call
 * themselves.
 */
package com.melvevex.whowho.dialog

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.CommonParam2
import com.melvevex.whowho.data.dto.ShortCutListDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.MenuData
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getNetworkOperator
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.WhoWhoApp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.PhoneNumberCache
import one.adconnection.sdk.internal.ShortCutListInteractor

@HiltViewModel
class ShortCutViewModel @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val shortCustListUseCase: ShortCutListInteractor,
) : BaseViewModel() {

    private val menuData = MutableLiveData<List<MenuData>>()
    val menuLiveData: LiveData<List<MenuData>> = menuData

    init {
        fetchShortCutData()
    }

    /**
     * Calling this again starts another collection in viewModelScope. Every such coroutine is
     * cancelled when the ViewModel is cleared.
     */
    fun fetchShortCutData() {
        viewModelScope.launch {

            // A failed read counts as no stored user id
            val userId = runCatching {
                prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
            }.getOrNull()
            // A missing user id is encrypted as an empty string, so the id field is still filled
            // in.
            val id = encryptString(userId ?: "")
            val deviceId = encryptString(getDeviceId(WhoWhoApp.getGlobalApplicationContext()))
            val appVer = "L" + getAppVersionName(WhoWhoApp.getGlobalApplicationContext())
            // toInt accepts only a decimal integer string here. Any other value throws inside this
            // coroutine, and the request is never sent.
            val cacheVersion = PhoneNumberCache.getCountryCode().toInt()
            val carrier = getNetworkOperator(WhoWhoApp.getGlobalApplicationContext())
            val osVer = Build.VERSION.RELEASE
            val model = Build.MODEL
            val channelVer = Utils.getDeviceUuid()
            val vendor = "LG"
            val param = CommonParam2(
                appVersion = appVer,
                lang = carrier,
                phModel = model,
                phTelecom = channelVer,
                vender = vendor,
                osVersion = osVer,
                ctry = cacheVersion
            )

            val dto = ShortCutListDTO(
                commonParam = param,
                userPh = deviceId,
                userId = id,
            )
            shortCustListUseCase.fetchShortCutList(
                dto
            ).collect { result ->
                result.isSuccess {
                    // A null shortCut, a null menuList or an empty list all lead to the empty
                    // post. A non-empty list has its WEEKLY_REPORT entries removed, so [A,
                    // WEEKLY_REPORT] posts [A] and [WEEKLY_REPORT] posts [].
                    it.shortCut?.menuList?.takeIf { it.any() }?.let {
                        menuData.postValue(it.filter { it.menuCode != "WEEKLY_REPORT" })
                    } ?: menuData.postValue(listOf())
                }

            }
        }
    }
}

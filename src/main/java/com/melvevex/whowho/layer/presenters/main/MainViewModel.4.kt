/*
 * MainViewModel offers two actions that run in viewModelScope. removeBadge signals signUpEvent.
 * loadFeedNew builds a FeedNewDTO from stored preference values and device and network details,
 * hands it to feedNewUseCase, and collects the resulting flow into feedNewObserver.
 */
package com.melvevex.whowho.layer.presenters.main

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.FeedNewDTO
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getMcc
import com.melvevex.whowho.extension.getMnc
import com.melvevex.whowho.extension.getOsTag
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel() {

    /**
     * The posted Unit carries no data, so observers react to the event itself.
     */
    fun removeBadge() {
        // Posting inside viewModelScope means the post never runs if the ViewModel is cleared
        // before the coroutine starts.
        viewModelScope.launch { signUpEvent.postValue(Unit) }
    }

    // Stored values that cannot be read fall back to their defaults.
    fun loadFeedNew() {
        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            // The arguments are positional and must follow the constructor order of FeedNewDTO and
            // CommonParam. Only the user id and device id are encrypted, and a missing user id
            // still goes through encryptString. With no stored country the field becomes "82", and
            // an OS tag "x" is sent as "Lx".
            feedNewUseCase(

                FeedNewDTO(
                    encryptString(
                        runCatching { preferences.sharedPreferences.getString("SPU_K_USER_ID", null) }
                            .getOrNull() ?: ""
                    ),
                    encryptString(WhoWhoApp.instance.getDeviceId()),
                    CommonParam(
                        Build.VERSION.RELEASE,
                        "L" + WhoWhoApp.instance.getOsTag(),
                        Build.MODEL,
                        runCatching { preferences.sharedPreferences.getString("SPU_K_COUNTRY", null) }
                            .getOrNull() ?: "82",
                        WhoWhoApp.instance.getCarrierName(),
                        "LG",
                        Utils.getOsVersionCode(),
                        WhoWhoApp.instance.getScreenWidth(),
                        WhoWhoApp.instance.getScreenHeight(),
                        WhoWhoApp.instance.getDensityDpi(),
                        Utils.getDeviceBrand(),
                        WhoWhoApp.instance.getMcc(),
                        WhoWhoApp.instance.getMnc(),
                        runCatching { preferences.sharedPreferences.getString("SPU_ADID", null) }
                            .getOrNull() ?: "",
                    )
                )
            ).collect(feedNewObserver)
        }
    }
}

/*
 * Handles a banner fetch result in the home view model. On success it saves the response's user id
 * in shared preferences under the user sequence key, then publishes the banner list, with a null
 * list replaced by an empty one.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.BannerResponse
import kotlinx.coroutines.flow.FlowCollector
import one.adconnection.sdk.internal.appSharedPreferences
import one.adconnection.sdk.internal.orEmptyList

internal class BannerResultCollector(
    private val model: HomeViewModel,
) : FlowCollector<DataResult<BannerResponse>> {

    override suspend fun emit(value: DataResult<BannerResponse>) {
        handleResult(value)
    }

    /**
     * Preferences and the list are written only inside the isSuccess block, so any other outcome
     * leaves both unchanged.
     */
    private fun handleResult(result: DataResult<BannerResponse>) {
        result.isSuccess {
            appSharedPreferences.set("SPU_K_USER_SEQ_ID", it.userId)

            model.mutableBannerList.value = it.bannerInfoList.orEmptyList()
        }
    }
}

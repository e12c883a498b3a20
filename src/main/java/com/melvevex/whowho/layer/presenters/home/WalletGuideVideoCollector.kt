package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * 전달받은 값을 wallet guide video LiveData에 post하는 collector입니다.
 */
internal class WalletGuideVideoCollector(
    private val model: HomeViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        postGuideVideo(value)
    }

    suspend fun postGuideVideo(value: String) {
        // postValue lets this run off the main thread. Rapid posts may merge, so observers may see
        // only the latest value.
        model.walletGuideVideoData.postValue(value)
    }
}

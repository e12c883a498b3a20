/*
 * On a successful NewFeed result, posts true to the view model's update popup event when ret is
 * "0" and false for any other ret; errors post nothing.
 */
package com.melvevex.whowho.layer.presenters.main

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.FeedNewResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handler for the NewFeed API result (posts whether response.ret == "0")
 */
class FeedNewHandler(
    private val viewModel: MainViewModel,
) : FlowCollector<DataResult<FeedNewResponse>> {

    override suspend fun emit(value: DataResult<FeedNewResponse>) {
        value.isSuccess { response ->
            val hasNewAd = response.ret == "0"
            viewModel.postUpdateRequirePopUpEvent(hasNewAd)
        }
    }
}

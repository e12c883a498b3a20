/*
 * Saves the user id to preferences on every response, even one without rank info, and then posts
 * the rank info only when it is present.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.vo.SpamRankResponse
import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.stringOrDefault

// Lambda 클래스 - 이용활동 등수 응답 처리
internal class SpamRankResponseHandler(
    private val viewModel: HomeViewModel
) : Lambda<Unit>(1), (SpamRankResponse) -> Unit {

    override fun invoke(it: SpamRankResponse) {
        // A null user id is still written, through stringOrDefault, rather than skipped.
        PreferenceHolder.getPreferences().set("SPU_K_USER_SEQ_ID", it.userId.stringOrDefault())

        OptionalValue(it.rankInfo?.let {
            viewModel.mutableSpamRank.postValue(
                it
            )
        })
    }
}

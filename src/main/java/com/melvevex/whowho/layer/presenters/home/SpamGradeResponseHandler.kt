/*
 * Stores grade info only when the response carries some. It saves the user id to preferences,
 * clears any earlier error, then posts the info. A null spamGradeInfo changes nothing.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.vo.SpamGradeResponse
import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.PreferenceHolder

// Lambda 클래스 - 사용자 이용등급 응답 처리
internal class SpamGradeResponseHandler(
    private val viewModel: HomeViewModel
) : Lambda<Unit>(1), (SpamGradeResponse) -> Unit {

    override fun invoke(response: SpamGradeResponse) {
        OptionalValue(response.spamGradeInfo?.let {
            PreferenceHolder.getPreferences().set("SPU_K_USER_SEQ_ID", response.userId)
            viewModel.mutableSpamGradeError.postValue(null)
            viewModel.mutableSpamGradeInfo.postValue(it)
        })
    }
}

/*
 * On a failed personal point request, stores a FAIL UiState with a default MyPointData, so later
 * point math still has a data object to read; the Failure itself is ignored.
 */
package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.Failure
import com.melvevex.whowho.data.vo.MyPointData
import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.UiState

// Lambda 클래스 - 내 포인트 데이터 조회 실패 시 처리
internal class HomeViewModelGetPointDataMyPointFailed(private val viewModel: HomeViewModel) :
    Lambda<Unit>(1), (Failure) -> Unit {

    override fun invoke(it: Failure) {
        viewModel.mutableMyPoint.value = UiState(
            resultType = NetworkResultType.FAIL,
            data = MyPointData()
        )
    }
}

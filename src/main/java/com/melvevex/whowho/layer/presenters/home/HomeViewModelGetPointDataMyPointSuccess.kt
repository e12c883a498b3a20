package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.vo.MyPointData
import kotlin.jvm.internal.Lambda
import one.adconnection.sdk.internal.UiState

// Lambda 클래스 - 내 포인트 데이터 조회 성공 시 처리
internal class HomeViewModelGetPointDataMyPointSuccess(private val viewModel: HomeViewModel) :
    Lambda<Unit>(1), (MyPointData) -> Unit {

    /**
     * Set through value, not postValue, so the point collector can read it back right away on the
     * same call.
     */
    override fun invoke(it: MyPointData) {
        viewModel.mutableMyPoint.value = UiState(NetworkResultType.SUCCESS, it)
    }
}

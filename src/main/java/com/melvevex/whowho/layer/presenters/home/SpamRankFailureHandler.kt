package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.Failure
import kotlin.jvm.internal.Lambda

// Lambda 클래스 - 이용활동 등수 조회 실패 시 처리 (처리 없음)
internal object SpamRankFailureHandler : Lambda<Unit>(1), (Failure) -> Unit {

    /**
     * Failures are ignored, so the last posted rank remains.
     */
    override fun invoke(it: Failure) {}
}

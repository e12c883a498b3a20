package com.melvevex.whowho.layer.presenters.home

import com.melvevex.whowho.data.remote.Failure
import kotlin.jvm.internal.Lambda

/**
 * Description: Handles error case for wallet token response
 */
// Lambda 클래스 - 지갑 토큰 실패 처리
internal object WalletTokenFailureHandler : Lambda<Unit>(1), (Failure) -> Unit {

    /**
     * On failure the wallet token state is left unchanged.
     */
    override fun invoke(it: Failure) {
        // 실패 시 별도 처리 없음
    }
}

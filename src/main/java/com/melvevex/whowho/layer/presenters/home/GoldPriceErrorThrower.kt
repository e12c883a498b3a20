package com.melvevex.whowho.layer.presenters.home

import kotlin.jvm.internal.Lambda

// 인자 없는 Lambda 클래스 - 골드 시세 에러 발생 처리
internal object GoldPriceErrorThrower : Lambda<Unit>(0), () -> Unit {
    /**
     * Every call throws, so callers must expect an exception rather than a return value.
     */
    override operator fun invoke() {
        throw Exception("\uace8\ub4dc \uc2dc\uc138\ub97c \ubc1b\uc544\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.")
    }
}

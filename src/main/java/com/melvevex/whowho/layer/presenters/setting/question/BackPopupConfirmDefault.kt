package com.melvevex.whowho.layer.presenters.setting.question

/** No-op default event for the back popup. */
internal object BackPopupConfirmDefault : Function0<Unit> { override fun invoke() = Unit }

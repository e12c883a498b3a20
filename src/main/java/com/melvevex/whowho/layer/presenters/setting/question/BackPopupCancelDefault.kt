package com.melvevex.whowho.layer.presenters.setting.question

import one.adconnection.sdk.internal.ZeroArgFunction

/** No-op default event for the back popup. */
internal object BackPopupCancelDefault : ZeroArgFunction { override fun invoke() = Unit }

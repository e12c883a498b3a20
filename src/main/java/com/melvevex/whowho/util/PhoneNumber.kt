/*
 * Wraps one phone number string and answers two questions about it: whether the device's contacts
 * give it a non-blank display name, and whether its stored block count of type "W" is above zero.
 * The block-count use case comes from the Hilt application entry point during construction, so
 * WhoWhoApp.instance must be set before any PhoneNumber is created.
 */
package com.melvevex.whowho.util

import android.content.Context
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.UseCaseInterface
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import one.adconnection.sdk.internal.StringResolver

class PhoneNumber(
    val phoneNumberString: String,
    private val context: Context
) {
    private val userPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    init {
        val entryPoint =
            EntryPointAccessors.fromApplication(WhoWhoApp.instance.applicationContext, UseCaseInterface::class.java)
        userPhoneBlockCountUseCase = entryPoint.userPhoneBlockCountUseCase
    }

    private fun getContactName(): String {
        return StringResolver.INSTANCE.findDisplayName(context, phoneNumberString).orEmpty()
    }

    fun hasContactName(): Boolean {
        return getContactName().isNotBlank()
    }

    suspend fun isMySafeNumber(): Boolean {
        return userPhoneBlockCountUseCase.getBlockCount(phoneNumberString, "W") > 0
    }

    /**
     * Runs the same check as isMySafeNumber on the IO dispatcher from non-suspending code,
     * returning a Deferred<Boolean> that the caller awaits.
     */
    fun isMySafeNumberAsync() =
        CoroutineScope(Dispatchers.IO)
            .async {
                userPhoneBlockCountUseCase.getBlockCount(phoneNumberString, "W") > 0
            }
}

/*
 * Zero-argument function that fetches GetUserPhoneBlockCountUseCase through the Hilt entry point
 * UserPhoneBlockCntInterface on the app instance. Each invoke repeats the lookup, and nothing is
 * cached in this object.
 */
package com.melvevex.whowho.util

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.UserPhoneBlockCntInterface
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase

import dagger.hilt.android.EntryPointAccessors

internal object PhoneBlockCountUseCaseProvider : () -> GetUserPhoneBlockCountUseCase {
    override fun invoke(): GetUserPhoneBlockCountUseCase {
        return EntryPointAccessors.fromApplication(
            WhoWhoApp.instance,
            UserPhoneBlockCntInterface::class.java
        ).userPhoneBlockCountUseCase
    }

}

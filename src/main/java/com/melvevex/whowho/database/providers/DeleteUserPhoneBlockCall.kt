/*
 * Reads the shared target number and hands it, as a one-element list, to the loader's
 * lookupNumbers with the fixed arguments "W" and false.
 */
package com.melvevex.whowho.database.providers

import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.CallerInfoLoader

internal class DeleteUserPhoneBlockCall(
    private val targetPh: Ref.ObjectRef<String>,
    private val deleteUserPhoneBlockUseCase: CallerInfoLoader
) {
    suspend fun execute() {
        val params = arrayListOf(targetPh.element)
        deleteUserPhoneBlockUseCase.lookupNumbers(
            params,
            "W",
            false
        )
    }
}

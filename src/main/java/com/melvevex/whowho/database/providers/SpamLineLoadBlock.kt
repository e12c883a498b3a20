/*
 * Removes a server-side spam report for one phone number and then clears the matching local block.
 * The sch line flow for the number is collected, and any emission carrying O_MY_SPAM.SEQ drives a
 * delete request built from that SEQ, the encrypted user and device ids and the stored repeat key.
 * Both use cases come from Hilt entry points on the application context, and the local step runs
 * only after the server answers with ret "0".
 */
package com.melvevex.whowho.database.providers

import android.content.Context
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.SpamDeleteDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.di.entrypoint.DeleteUserPhoneBlockInterface
import com.melvevex.whowho.di.entrypoint.SpamDeleteInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.logDebug
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.SchLineInfoUseCase

internal suspend fun loadSpamLine(
    schLineInfoUseCase: SchLineInfoUseCase,
    targetPh: Ref.ObjectRef<String>,
    context: Context,
    prefs: AppSharedPreferences
) {
    // Collecting suspends the caller until the flow ends. A null line or a missing O_MY_SPAM or
    // SEQ is skipped, and each emission that has a SEQ sends its own delete request.
    schLineInfoUseCase.loadSchLine(targetPh.element)
        .collect { schLine ->
            schLine?.O_MY_SPAM?.SEQ?.let { seq ->
                val spamDeleteUseCase = EntryPointAccessors.fromApplication(
                    context,
                    SpamDeleteInterface::class.java
                ).spamDeleteUseCase
                // If no user id is stored, an empty value is encrypted instead, so the request is
                // still sent.
                val userId = encryptString(
                    prefs.get<String>("SPU_K_USER_ID") ?: ""
                ).toString()
                // The device id is read through the app-wide context, not the context parameter.
                val deviceId =
                    encryptString(getDeviceId(WhoWhoApp.appContext)).toString()
                val repeatKey = prefs.get<String>("SPU_K_REPT_KEY") ?: ""
                // This inner collect finishes before the next outer emission is handled.
                spamDeleteUseCase.deleteSpam(
                    SpamDeleteDTO(seq, userId, deviceId, repeatKey)
                ).collect { result ->
                    when (result) {
                        is DataResult.Success -> {
                            // Once the server has removed the spam entry, drop the local block for this number too
                            if (result.data.ret == "0") {
                                val deleteUseCase =
                                    EntryPointAccessors.fromApplication(
                                        context,
                                        DeleteUserPhoneBlockInterface::class.java
                                    ).deleteUserPhoneBlockUseCase()
                                deleteUseCase.lookupNumbers(
                                    listOf(targetPh.element),
                                    "S",
                                    false
                                )
                            }
                        }

                        else -> {
                            ">>>>>>>>>  result: $result".logDebug()
                        }
                    }
                }
            }
        }
}

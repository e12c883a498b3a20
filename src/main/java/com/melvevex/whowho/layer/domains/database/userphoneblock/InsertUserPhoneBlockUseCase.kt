/*
 * Validates a phone number and flag, then stores a UserPhoneBlock entry remotely, keeping block
 * (N) and safe (W) entries apart for the same number. The result is coded: -20 for a rejected
 * number, -10 for a bad flag, 0 for an N entry that already exists or a failed insert, and
 * otherwise the repository's insert result. A successful N also clears the local entry on the
 * default dialer. N, S and W each log an analytics event.
 */
package com.melvevex.whowho.layer.domains.database.userphoneblock

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.database.entities.UserPhoneBlock
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallerInfoLocalRepository
import one.adconnection.sdk.internal.CallerInfoLoader
import one.adconnection.sdk.internal.CallerInfoRemoteRepository
import one.adconnection.sdk.internal.SimInfoHelper
import javax.inject.Inject

class InsertUserPhoneBlockUseCase @Inject constructor(
    private val repository: CallerInfoRemoteRepository,
    private val localRepository: CallerInfoLocalRepository,
    private val analytics: AnalyticsUtil,
) {

    /**
     * These are field-injected, so both lateinit fields must be set before invoke is called with N
     * or W; if not, the access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    lateinit var deleteUserPhoneBlockUseCase: CallerInfoLoader

    // linkYn is accepted but not used here
    suspend operator fun invoke(
        phone: String,
        preFlag: String,
        date: Long = -1L,
        linkYn: Boolean = true,
    ): Long {
        val purePhone = Utils.normalizePhoneNumber(phone)
        // The checks run on the normalized number, and they run before the flag check, so a bad
        // number with a bad flag returns -20.
        if (Utils.isInvalidNumber(purePhone) || Utils.isSpecialNumber(purePhone)) {
            return -20L
        }

        // The flag comparison is case-sensitive, so "n" returns -10.
        if (preFlag.isEmpty() || !(preFlag == "Y" || preFlag == "P" || preFlag == "N" || preFlag == "S" || preFlag == "W")) {
            logWarning("preFlag error")
            return -10L
        }

        val pureNumber = Utils.formatPhoneNumber(purePhone)

        // Before a block or safe entry is stored, an existing entry with the opposite flag is
        // passed to deleteUserPhoneBlockUseCase.lookupNumbers. Other flags skip this step.
        when (preFlag) {
            "N" -> {
                val blockSize =
                    getUserPhoneBlockCountUseCase.getCount(pureNumber, "N")

                // If the number is already blocked, this returns 0 without inserting, clearing the
                // local entry or logging, so a repeated block does nothing.
                if (blockSize > 0) return 0

                if (getUserPhoneBlockCountUseCase.getCount(pureNumber, "W") > 0) {
                    deleteUserPhoneBlockUseCase.lookupNumbers(
                        listOf(pureNumber), "W", false
                    )
                }
            }

            "W" -> {
                if (getUserPhoneBlockCountUseCase.getCount(pureNumber, "N") > 0) {
                    deleteUserPhoneBlockUseCase.lookupNumbers(
                        listOf(pureNumber), "N", false
                    )
                }
            }
        }

        val userPhoneBlock = UserPhoneBlock(
            pureNumber,
            preFlag,
            "Y",
            if (date <= 0L) System.currentTimeMillis() else date
        )

        // A failed insert gives 0, the same value as the already-blocked case, and the
        // local-removal and analytics steps still run.
        val result = runCatching {
            withContext(AppDispatchers.getIoDispatcher()) {
                repository.insert(userPhoneBlock)
            }
        }.getOrDefault(0L)


        // Only a block removes the number from the local repository, and only while the app is the
        // default dialer.
        if (preFlag.equals("N", ignoreCase = true)) {
            if (SimInfoHelper.isDefaultDialerApp()) {
                localRepository.removeNumber(pureNumber)
            }
        }

        // The flags Y and P are stored but log no event.
        when(preFlag) {
            "N" -> analytics.logEvent("BLOCK")
            "S" -> analytics.logEvent("SPAM")
            "W" -> analytics.logEvent("SAFE")
        }

        return result
    }

    /** The name the block, safe and spam screens call the same insert by. */
    suspend fun insertUserPhoneBlock(phone: String, preFlag: String, date: Long = -1L): Long =
        invoke(phone, preFlag, date)

    /** The real-time spam list's block button: the number goes on the block list ("N"). */
    suspend fun execute(phone: String): Long = invoke(phone, "N")
}

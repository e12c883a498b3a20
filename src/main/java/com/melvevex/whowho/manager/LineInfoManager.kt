package com.melvevex.whowho.manager

import com.melvevex.whowho.data.dto.SpamCallViewDTO
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.layer.domains.FetchSpamCallViewUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CallerInfoLoader
import one.adconnection.sdk.internal.LineInfoCache
import javax.inject.Inject

class LineInfoManager @Inject constructor(
    private val lineInfoCache: LineInfoCache,
    private val insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase,
    private val deleteUserPhoneBlockUseCase: CallerInfoLoader,
    private val fetchSpamCallViewUseCase: FetchSpamCallViewUseCase
) {
    fun removePhoneNumber(phoneNumber: String) {
        lineInfoCache.removeLineInfo(phoneNumber)
    }

    /*
     * The names other callers use after the server changed a number's spam/share/safe state: each
     * drops the cached line info, so the next invoke fetches it again.
     */
    fun removeNumber(phoneNumber: String) = removePhoneNumber(phoneNumber)

    fun updateLineInfo(phoneNumber: String) = removePhoneNumber(phoneNumber)

    fun updatePhoneNumber(phoneNumber: String) = removePhoneNumber(phoneNumber)

    fun setPhoneNumber(phoneNumber: String) = removePhoneNumber(phoneNumber)

    fun refresh(phoneNumber: String) = removePhoneNumber(phoneNumber)

    fun removePhoneNumbers(phoneNumberList: List<String>) {
        phoneNumberList.forEach {
            removePhoneNumber(it)
        }
    }

    suspend fun invoke(phoneNumber: String?): Flow<LineInfo?> {
        // Normalization runs when invoke is called, before collection, so the cache lookup and the
        // fetch both use the normalized form.
        val number = Utils.normalizePhoneNumber(phoneNumber)
        return flow {
            // A null or empty number emits a single null and touches neither the cache nor the
            // block list.
            if (number.isNullOrEmpty()) {
                emit(null)
            } else {
                val lineInfo = lineInfoCache.getLineInfo(number)
                if (lineInfo == null) {
                    // Only the encrypted form of the number goes into the request.
                    val dto = SpamCallViewDTO(number.encryptString())
                    // Every value the fetch emits updates the block list, the cache and the
                    // output. A cache hit skips all of this.
                    fetchSpamCallViewUseCase.fetchSpamCallView(dto).collect { info ->
                        // Spam numbers are registered as blocked, all others are unblocked
                        if (info?.isSpam() == true) {
                            insertUserPhoneBlockUseCase(
                                number,
                                "S",
                                System.currentTimeMillis()
                            )
                        } else {
                            deleteUserPhoneBlockUseCase.lookupNumbers(
                                listOf(number),
                                "S",
                                false
                            )
                        }

                        // The cache key is the number reported by the fetched info, so later
                        // lookups hit only when it matches the normalized number.
                        // The fetch emits null when the number has no info; nothing is cached then.
                        info?.let { lineInfoCache.putLineInfo(it.phoneNumber, it) }
                        emit(info)
                    }
                } else {
                    emit(lineInfo)
                }
            }
        }.flowOn(AppDispatchers.getIoDispatcher())
    }
}

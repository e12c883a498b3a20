/*
 * Fetches advertisement data from the remote service and re-emits only the payloads of successful
 * results. Any other result is skipped, so a request with no success completes without emitting
 * anything.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.VpAdvertisementDTO
import com.melvevex.whowho.data.remote.DataResult
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.WhoWhoService
import javax.inject.Inject

class VpAdsForSpamUseCase @Inject constructor(
    private val remoteRepository: WhoWhoService
) {
    operator fun invoke(dto: VpAdvertisementDTO) = flow {
        remoteRepository
            .requestVpAdvertisement(dto)
            .collect { dataResult ->
                when (dataResult) {
                    is DataResult.Success -> emit(dataResult.data)
                    else -> Unit
                }
            }
    }
}

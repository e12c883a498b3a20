/*
 * Requests URL info for a search type and emits the returned url, or an empty string when the
 * request does not succeed, through WalletVodUrlCollector.
 */
package com.melvevex.whowho.layer.domains

import com.melvevex.whowho.data.dto.GetUrlInfoDTO
import one.adconnection.sdk.internal.WhoWhoService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetWalletVodUrlUseCase @Inject constructor(
    private val repository: WhoWhoService
) {
    operator fun invoke(searchType: String): Flow<String> = flow {
        val input = GetUrlInfoDTO(searchType = searchType)
        repository.requestUrlInfo(
            dto = input
        ).collect(WalletVodUrlCollector(this))
    }
}

/*
 * Fetches the spam list by passing the SpamDTO straight to apiService, returning its response
 * unmapped.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.SpamDTO
import com.melvevex.whowho.data.vo.SpamResponse

internal suspend fun RemoteDataSourceImpl.requestSpamList(data: SpamDTO): SpamResponse {
    return this.apiService.fetchSpamList(data)
}

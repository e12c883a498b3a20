/*
 * Sends the AgreeTermCommonDTO to apiService.agreeTermMulti, not agreeTerm, and returns its
 * RetResponse unchanged, so errors reach the caller.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.AgreeTermCommonDTO
import com.melvevex.whowho.data.vo.RetResponse

suspend fun RemoteDataSourceImpl.fetchAgreeTermCommon(data: AgreeTermCommonDTO): RetResponse {
    return apiService.agreeTermMulti(data)
}

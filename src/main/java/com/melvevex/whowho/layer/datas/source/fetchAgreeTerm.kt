/*
 * Sends an AgreeTermDTO through apiService.agreeTerm and returns the RetResponse as is, with
 * errors left uncaught.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.AgreeTermDTO
import com.melvevex.whowho.data.vo.RetResponse

suspend fun RemoteDataSourceImpl.fetchAgreeTerm(data: AgreeTermDTO): RetResponse {
    return apiService.agreeTerm(data)
}

/*
 * Forwards a CertCompleteDTO to apiService.certComplete and returns its RetResponse, so any thrown
 * error reaches the caller.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.CertCompleteDTO
import com.melvevex.whowho.data.vo.RetResponse

suspend fun RemoteDataSourceImpl.fetchCertComplete(data: CertCompleteDTO): RetResponse {
    return apiService.certComplete(data)
}

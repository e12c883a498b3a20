/*
 * Forwards an SmsCertDTO to remoteDataAPI.requestSMSCert and returns its SmsCertResponse
 * unchanged.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.SmsCertDTO
import com.melvevex.whowho.data.vo.SmsCertResponse

suspend fun RemoteDataSourceImpl.fetchSMSCert(data: SmsCertDTO): SmsCertResponse =
    remoteDataAPI.requestSMSCert(data)

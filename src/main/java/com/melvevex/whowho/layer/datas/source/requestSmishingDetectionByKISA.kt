/*
 * Passes a SmishingDetectionKISADTO to remoteDataAPI.requestSmishingDetectionByKISA and returns
 * its SmishingKISAResponse unchanged, adding no error handling.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.SmishingDetectionKISADTO
import com.melvevex.whowho.data.vo.SmishingKISAResponse

suspend fun RemoteDataSourceImpl.requestSmishingDetectionByKISA(dto: SmishingDetectionKISADTO): SmishingKISAResponse =
    remoteDataAPI.requestSmishingDetectionByKISA(dto)

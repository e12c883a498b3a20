/*
 * Forwards a ProtectsDTO to remoteDataAPI.requestProtects and returns its ProtectsResponse
 * unchanged.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.ProtectsDTO
import com.melvevex.whowho.data.vo.ProtectsResponse

suspend fun RemoteDataSourceImpl.fetchWardsAll(data: ProtectsDTO): ProtectsResponse =
    remoteDataAPI.requestProtects(data)

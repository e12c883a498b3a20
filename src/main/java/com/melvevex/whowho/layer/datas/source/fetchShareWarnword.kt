/*
 * Hands a ShareWarmwordDTO to remoteDataAPI.requestShareWarmword and returns the
 * ShareRequestEncResponse without changes.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.ShareWarmwordDTO
import com.melvevex.whowho.data.vo.ShareRequestEncResponse

suspend fun RemoteDataSourceImpl.fetchShareWarnword(data: ShareWarmwordDTO): ShareRequestEncResponse =
    remoteDataAPI.requestShareWarmword(data)

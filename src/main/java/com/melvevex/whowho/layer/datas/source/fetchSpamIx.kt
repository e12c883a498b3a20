/*
 * Delegates a SpamIxDTO to remoteDataAPI.requestSpamIx, suspending until it yields a
 * SpamIxResponse.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.SpamIxDTO
import com.melvevex.whowho.data.vo.SpamIxResponse

suspend fun RemoteDataSourceImpl.fetchSpamIx(data: SpamIxDTO): SpamIxResponse =
    remoteDataAPI.requestSpamIx(data)

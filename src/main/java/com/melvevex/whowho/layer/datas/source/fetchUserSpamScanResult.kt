/*
 * Routes a UserSpamScanDTO to remoteDataAPI.cmdUserAppScanReport and returns the resulting
 * RetResponse directly.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.UserSpamScanDTO
import com.melvevex.whowho.data.vo.RetResponse

suspend fun RemoteDataSourceImpl.fetchUserSpamScanResult(data: UserSpamScanDTO): RetResponse =
    remoteDataAPI.cmdUserAppScanReport(data)

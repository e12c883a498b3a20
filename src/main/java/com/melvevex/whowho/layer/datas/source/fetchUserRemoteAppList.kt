/*
 * Sends a UserRemoteAppDTO through remoteDataAPI.cmdUserRemoteAppList and returns its RetResponse
 * unmodified.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.UserRemoteAppDTO
import com.melvevex.whowho.data.vo.RetResponse

suspend fun RemoteDataSourceImpl.fetchUserRemoteAppList(data: UserRemoteAppDTO): RetResponse =
    remoteDataAPI.cmdUserRemoteAppList(data)

/*
 * Sends a UserBadAppDTO through remoteDataAPI.cmdUserBadAppList and returns its RetResponse; any
 * exception propagates to the caller.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.UserBadAppDTO
import com.melvevex.whowho.data.vo.RetResponse

suspend fun RemoteDataSourceImpl.fetchUserBadAppList(data: UserBadAppDTO): RetResponse =
    remoteDataAPI.cmdUserBadAppList(data)

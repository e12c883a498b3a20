/*
 * Takes no input and returns whatever remoteDataAPI.requestRemotePackageList yields, so it must
 * run inside a coroutine.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.vo.RemotePackageResponse

suspend fun RemoteDataSourceImpl.requestRemotePackageList(): RemotePackageResponse =
    remoteDataAPI.requestRemotePackageList()

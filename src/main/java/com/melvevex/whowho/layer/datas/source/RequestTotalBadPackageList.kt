/*
 * Suspends on apiService.fetchTotalBadPackageList, taking no input and returning its response
 * unmapped.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.vo.BadPackageResponse

internal suspend fun RemoteDataSourceImpl.requestTotalBadPackageList(): BadPackageResponse {
    return this.apiService.fetchTotalBadPackageList()
}

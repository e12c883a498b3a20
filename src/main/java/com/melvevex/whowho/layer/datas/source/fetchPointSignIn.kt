package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.PointCommonDTO
import one.adconnection.sdk.internal.ApiResponse2

/**
 * Returns the loose JSON answer (ApiResponse2) unchanged, matching fetchConfigAndroid.
 */
suspend fun RemoteDataSourceImpl.fetchPointSignIn(dto: PointCommonDTO): ApiResponse2 {
    return apiService.pointSignIn(dto)
}

package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.PointCommonDTO
import one.adconnection.sdk.internal.ApiResponse

/**
 * Returns the SDK's ApiResponse unchanged, matching fetchConfigAndroid.
 */
suspend fun RemoteDataSourceImpl.fetchPointSignIn(dto: PointCommonDTO): ApiResponse {
    return apiService.pointSignIn(dto)
}

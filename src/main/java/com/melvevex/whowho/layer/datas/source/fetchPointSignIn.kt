package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.PointCommonDTO
import one.adconnection.sdk.internal.JsonResponse

/**
 * Returns the loose JSON answer (JsonResponse) unchanged, matching fetchConfigAndroid.
 */
suspend fun RemoteDataSourceImpl.fetchPointSignIn(dto: PointCommonDTO): JsonResponse {
    return apiService.pointSignIn(dto)
}

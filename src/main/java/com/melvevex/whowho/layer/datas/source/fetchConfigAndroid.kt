package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.ConfigAndroidDTO
import one.adconnection.sdk.internal.JsonResponse

/**
 * Returns the loose JSON answer (JsonResponse) rather than an app-defined response class.
 */
suspend fun RemoteDataSourceImpl.fetchConfigAndroid(data: ConfigAndroidDTO): JsonResponse {
    return apiService.getConfigAndroid(data)
}

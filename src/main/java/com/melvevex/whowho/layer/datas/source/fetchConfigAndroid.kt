package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.ConfigAndroidDTO
import one.adconnection.sdk.internal.ApiResponse

/**
 * Returns the SDK's ApiResponse type rather than an app-defined response class.
 */
suspend fun RemoteDataSourceImpl.fetchConfigAndroid(data: ConfigAndroidDTO): ApiResponse {
    return apiService.getConfigAndroid(data)
}

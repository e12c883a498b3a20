package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.ConfigAndroidDTO
import one.adconnection.sdk.internal.ApiResponse2

/**
 * Returns the loose JSON answer (ApiResponse2) rather than an app-defined response class.
 */
suspend fun RemoteDataSourceImpl.fetchConfigAndroid(data: ConfigAndroidDTO): ApiResponse2 {
    return apiService.getConfigAndroid(data)
}

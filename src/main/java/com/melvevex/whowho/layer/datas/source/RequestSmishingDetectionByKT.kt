/*
 * Adds a suspending RemoteDataSourceImpl extension that posts the given smishing-detection DTO
 * through apiService and returns its response unchanged.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.SmishingDetectionKTDTO
import com.melvevex.whowho.data.vo.SmishingKTResponse

internal suspend fun RemoteDataSourceImpl.requestSmishingDetectionByKT(
    dto: SmishingDetectionKTDTO
): SmishingKTResponse {
    return this.apiService.postSmishingDetectionKT(dto)
}

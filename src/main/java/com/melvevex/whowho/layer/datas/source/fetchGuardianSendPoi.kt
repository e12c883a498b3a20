/*
 * Sends a PoiDTO through apiService.setGuardianPoi and returns the raw String reply without
 * parsing it.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.PoiDTO

suspend fun RemoteDataSourceImpl.fetchGuardianSendPoi(data: PoiDTO): String {
    return apiService.setGuardianPoi(data)
}

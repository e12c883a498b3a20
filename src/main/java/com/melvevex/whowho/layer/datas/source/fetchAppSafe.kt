/*
 * Fetches an AppSafeResponse from apiService.getAppSafe using only the account email.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.vo.AppSafeResponse

suspend fun RemoteDataSourceImpl.fetchAppSafe(accountEmail: String): AppSafeResponse {
    return apiService.getAppSafe(accountEmail)
}

/*
 * Queries apiService.getAppRec with the account email and then the phone number, in that order,
 * and returns its AppRecResponse.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.vo.AppRecResponse

suspend fun RemoteDataSourceImpl.fetchAppRec(
    accountEmail: String,
    userPhoneNumber: String
): AppRecResponse {
    return apiService.getAppRec(accountEmail, userPhoneNumber)
}

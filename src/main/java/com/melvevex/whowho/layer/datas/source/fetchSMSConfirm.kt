/*
 * Passes an SmsConfirmDTO straight to remoteDataAPI.requestSMSConfirm and returns its
 * ConfirmResponse as is, with no error handling.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.SmsConfirmDTO
import com.melvevex.whowho.data.vo.ConfirmResponse

suspend fun RemoteDataSourceImpl.fetchSMSConfirm(data: SmsConfirmDTO): ConfirmResponse =
    remoteDataAPI.requestSMSConfirm(data)

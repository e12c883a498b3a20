/*
 * Passes the AddUserDTO to apiService.addUser and returns its response unchanged, without catching
 * errors.
 */
package com.melvevex.whowho.layer.datas.source

import com.melvevex.whowho.data.dto.AddUserDTO
import com.melvevex.whowho.data.vo.AddUserResponse

suspend fun RemoteDataSourceImpl.fetchAddUser(data: AddUserDTO): AddUserResponse {
    return apiService.addUser(data)
}

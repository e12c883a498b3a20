/*
 * Reports a suspected outgoing-call redirection by building a CallSnatchLogDTO and uploading it
 * through CallSnatchLogUseCase on an IO coroutine. It combines the stored user id, the device
 * number and the service's outgoing and joined numbers, encrypting most text fields before
 * sending. The function returns at once, and the upload runs in the background.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.data.dto.CallSnatchLogDTO
import com.melvevex.whowho.data.vo.PackageListInfo
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.CallSnatchLogUseCase
import one.adconnection.sdk.internal.PreferenceHolder

@Suppress("LongParameterList")
fun BadPackageCheckService.sendOutgoingHookDataWithoutAccessibility(
    callSnatchLogUseCase: CallSnatchLogUseCase,
    date: String,
    isContactNumber: Boolean,
    value: String,
    packageList: List<PackageListInfo>,
) {
    // The scope is made per call and not kept, so the caller gets no handle to wait for or cancel
    // the upload.
    CoroutineScope(Dispatchers.IO).launch {
        // A missing stored id becomes empty text through orEmpty, so encryption never receives
        // null.
        val aesKey = PreferenceHolder.getAppSharedPreferences().get<String>("SPU_K_USER_ID").orEmpty()
        val userId = aesKey.encryptString().toString()
        // The device's own number, the dialled number and the numbers it was changed to are sent
        // encrypted, like the user id.
        val userPh = Utils.getPhoneNumber().encryptString().toString()
        // A fixed tag, encrypted, fills the packageName field to mark this kind of record.
        val callType = "OffhookList+DoubtApp".encryptString().toString()
        // These two fixed values fill the endNumber and packageLabel fields, which this path has
        // no data for.
        val callNumber = "".encryptString().toString()
        val callName = "".encryptString().toString()
        // The use case returns a flow; collecting it performs the upload.
        callSnatchLogUseCase(
            CallSnatchLogDTO(
                userId = userId,
                userPh = userPh,
                callNumber = outgoingPhoneNumber.encryptString().toString(),
                changedCallNumber = joinedNumbers.encryptString().toString(),
                endNumber = callNumber,
                checkDatetime = date,
                addressBookFlag = if (isContactNumber) "Y" else "N",
                packageName = callType,
                packageLabel = callName,
                isAlertToUser = value,
                packageList = packageList,
            ),
        ).collect()
    }
}

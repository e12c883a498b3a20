/*
 * Fetches address info for the service's first package name and stores it in the caller-supplied
 * reference.
 */
package com.melvevex.whowho.service

import com.melvevex.whowho.data.vo.AddressInfo
import kotlin.jvm.internal.Ref
import one.adconnection.sdk.internal.AddressInfoProvider

fun BadPackageCheckService.loadAddressInfo(addressInfo: Ref.ObjectRef<AddressInfo?>) {
    // current device installed package name
    val installedPackageName = packageNames[0]
    addressInfo.element = AddressInfoProvider.getAddressInfo(applicationContext, installedPackageName)
}

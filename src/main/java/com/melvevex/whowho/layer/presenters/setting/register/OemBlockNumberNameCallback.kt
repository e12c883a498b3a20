/*
 * Sets a block number's contact name from a contact search result list, using the first contact
 * whose number matches; an instance is invoked with that list as a callback.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.OemBlockNumberData
import com.melvevex.whowho.util.Utils
import one.adconnection.sdk.internal.normalizePhoneNumber

// Callback for OEM block number contact name search
internal class OemBlockNumberNameCallback(private val blockNumber: OemBlockNumberData) : (ArrayList<CallLogBaseData>) -> Unit {
    override fun invoke(params: ArrayList<CallLogBaseData>) {
        val name =
            (params.firstOrNull { data ->
                data as ContactData
                when {
                    // The main number goes through normalizePhoneNumber before
                    // Utils.normalizeNumber on both sides, while the home, business and mobile
                    // checks skip that step.
                    Utils.normalizeNumber(data.phoneNumber.normalizePhoneNumber()) ==
                        Utils.normalizeNumber(blockNumber.phoneNumber.normalizePhoneNumber()) -> true

                    Utils.normalizeNumber(blockNumber.phoneNumber) ==
                        data.homePhone?.let { Utils.normalizeNumber(it) } -> true

                    Utils.normalizeNumber(blockNumber.phoneNumber) ==
                        data.businessPhone?.let { Utils.normalizeNumber(it) } -> true

                    Utils.normalizeNumber(blockNumber.phoneNumber) ==
                        data.mobilePhone?.let { Utils.normalizeNumber(it) } -> true

                    else -> false
                }
            } as ContactData?)?.name
        // With no match, the name becomes null and clears any earlier value.
        blockNumber.contactName = name
    }
}

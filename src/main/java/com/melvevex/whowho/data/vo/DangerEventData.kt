/*
 * Mutable holder for a phone number and a danger call type; both default to empty strings.
 */
package com.melvevex.whowho.data.vo

data class DangerEventData(
    var phoneNumber: String = "",
    var dangerCallType: String = "") {

    override fun toString(): String {
        return "DangerEventData(phoneNumber=$phoneNumber, dangerCallType=$dangerCallType)"
    }

}

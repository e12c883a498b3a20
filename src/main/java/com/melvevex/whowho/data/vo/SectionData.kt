/*
 * Describes a call-log list item that holds a section name; its type is always SECTION, whatever
 * values the constructor receives.
 */
package com.melvevex.whowho.data.vo

import com.melvevex.whowho.common.CallLog

data class SectionData(
    override var id: String = "",
    override var _phoneNumber: String? = "",
    override var _date: String? = "",
    override val stateType: Int = 0,
    var name: String = ""
):CallLogBaseData() {
    override val callLogType: CallLog.DATA_TYPE get() {
        return CallLog.DATA_TYPE.SECTION
    }
}

/*
 * Every argument has a default, giving an AD-typed entry with phone number recent_ad and stateType
 * -1.
 */
package com.melvevex.whowho.data.vo

import com.melvevex.whowho.common.CallLog

data class RecentAdData(
    override var id: String = "",
    override val _phoneNumber: String = "recent_ad",
    override var _date: String? = "",
    override val callLogType: CallLog.DATA_TYPE = CallLog.DATA_TYPE.AD,
    override val stateType: Int = -1
) : CallLogBaseData()

/*
 * Top-level holder for the list of MoreSetting groups.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class MoreSettingData(val setting: List<MoreSetting>)

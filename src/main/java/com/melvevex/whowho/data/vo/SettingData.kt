/*
 * Holds mutable header and content text, each with a preset default string.
 */
package com.melvevex.whowho.data.vo

data class SettingData(
    var header: String = "부가서비스",
    var content: String = "후후 테마",

)

/*
 * Holds one entry of seven key strings plus a UI version and a user flag.
 */
package com.melvevex.whowho.data.dto

data class UserEventList(
    val key1: String,
    val key2: String,
    val key3: String,
    val key4: String,
    val key5: String,
    val key6: String,
    val key7: String,
    val uiVer: String,
    val userFlag: String
)

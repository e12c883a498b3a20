/*
 * Holds a call snatch log reply whose only field is a non-null ret string.
 */
package com.melvevex.whowho.data.vo

data class CallSnatchLogResponse(
    val ret: String
)

/*
 * Pairs a fixed name with a nullable, mutable selected flag.
 */
package com.melvevex.whowho.data.vo

data class DetectionData(
    var selected: Boolean?,
    val name: String
)

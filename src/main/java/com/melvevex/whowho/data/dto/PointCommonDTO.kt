/*
 * Holds app, di and terms list, while device and mode default to instances built with no
 * arguments.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class PointCommonDTO(
	val app: AppDTO,
	val device: DeviceDTO = DeviceDTO(),
	val mode: ModeDTO = ModeDTO(),
	val di: String,
	val pointTermsList: List<TermsDTO>,
)

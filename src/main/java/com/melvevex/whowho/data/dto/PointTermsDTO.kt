/*
 * Carries a terms agreement flag; omitted device and mode get new default instances.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class PointTermsDTO(
    val app: AppDTO,
    val di: String,
    val device: DeviceDTO = DeviceDTO(),
    val mode: ModeDTO = ModeDTO(),
    val termsAgreeYn: String,
)

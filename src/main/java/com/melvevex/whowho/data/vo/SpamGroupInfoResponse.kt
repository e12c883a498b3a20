/*
 * Holds a result string, optional total and a mutable per-code list.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class SpamGroupInfoResponse(
    val ret :String?,
    val spamTotalCount: Int?,
    val spamInfoList: MutableList<SpamGroupInfoData>
) {
}

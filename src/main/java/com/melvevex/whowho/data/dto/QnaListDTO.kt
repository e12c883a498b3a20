/*
 * Holds paging and year filters for a question list request.
 */
package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep

@Keep
data class QnaListDTO(
  var pageNum: Int = -1,
  var pageSize: Int = 10,
  var requestYear: String = ""
) {
  /**
   * Resets pageNum to 0, not to the constructor default of -1.
   */
  fun clear() {
    pageNum = 0
    pageSize = 10
    requestYear = ""
  }
}

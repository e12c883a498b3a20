/*
 * Room table that holds one analysis result per app message, keyed by appMessageId, with the
 * message info, keywords, collected URLs, phone number details and grade.
 */
package com.vp.whowho.smishing.library.database.tables.result

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.vp.whowho.smishing.library.database.tables.collect.TableCollectedUrl
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import com.vp.whowho.smishing.library.util.W2SUtil

/**
 * generateTime defaults to W2SUtil.currentTime as read when each instance is built, so rows made
 * by copy() keep the time of the row they came from.
 */
@Entity
data class TableResultInfo(
    @PrimaryKey
    var appMessageId: String = "",
    var appMessageIds: List<String> = listOf(),
    var appMessageInfo: W2SAppMessageInfo = W2SAppMessageInfo(),
    var snsSender: String? = null,
    var keyword: List<Int> = listOf(),
    var collectedUrl: List<TableCollectedUrl> = listOf(),
    var remainCollectedUrlCount: Int = 0,
    var isRetryRequired: Boolean = false,
    // 패턴 탐지 여부
    var isExecutedPatternDetection: Boolean? = null,
    var phoneNumberList: List<PhoneNumberInfo> = listOf(),
    var messageGrade: String = "",
    var keywordCategoryList: List<String> = listOf(),
    var generateTime: Long = W2SUtil.currentTime
) {
    /**
     * Details for one phone number in a result. The class is not marked as an entity, so it is
     * stored inside phoneNumberList and not as a table of its own.
     */
    data class PhoneNumberInfo(
        var data: String = "",
        var internationalFlag: String = "",
        var spamLevel: String = "",
        var info: String? = "",
        var likeCnt: Int = 0,
        var dislikeCnt: Int = 0
    )
}

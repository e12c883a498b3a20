package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

/**
 * Only mySpam, myDgcPush and noticeInfo are var, so they can be filled in after construction.
 * todaySpamDateTime is the only non-null String.
 */
@Keep
data class Feed(
    val feedId: Long,
    val feedType: String?,          // 피드 타입
    val feedTypeName: String?,      // 피드 타입명
    val feedTitle: String?,         // 타이틀
    val feedDtlType: String?,       // 피드 상세 타입
    val newYn: String?,
    val iconImgUrl: String?,        // 아이콘
    val linkType: String?,          // 링크 타입
    val linkUrl: String?,           // 연결 url
    val todaySpamRank: List<SpamRank>? = null,    // 스팸 순위 리스트
    val pushInfo: PushInfo? = null,
    var mySpam: MySpam? = null,
    var myDgcPush: MyDgcPush? = null,
    var noticeInfo: NoticeInfo? = null,
    val hashtagList: List<HashTag>?,
    val feedIaCode: String?,
    val todaySpamDateTime: String
)

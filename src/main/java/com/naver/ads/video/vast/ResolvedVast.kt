package com.naver.ads.video.vast

/**
 * The result of parsing a VAST document and following its wrappers: the playable ads in pod
 * order, every Error URL met on the way, and the root document's version.
 */
data class ResolvedVast(
    val resolvedAds: List<ResolvedAd>,
    val errors: List<String>,
    val version: String?,
)

package com.naver.ads.video.vast

/**
 * A resolved ad narrowed to the creative that will play: linear (a video, with its chosen media
 * file's size) or non-linear (an overlay).
 */
interface SelectedAd : ResolvedAd {
    val isLinear: Boolean
    val linearWidth: Int
    val linearHeight: Int
}

package com.naver.gfpsdk

/**
 * Where a video ad break sits relative to the content.
 */
enum class LinearAdType {
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL,
}

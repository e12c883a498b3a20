package com.naver.ads.video

/**
 * Why a video ad failed, with the VAST error code sent to the ad's Error URLs.
 */
enum class VideoAdErrorCode(val code: Int) {
    VAST_PARSING_ERROR(100),
    VAST_LOAD_TIMEOUT(301),
    VAST_TOO_MANY_REDIRECTS(302),
    VAST_EMPTY_RESPONSE(303),
    VAST_MEDIA_LOAD_TIMEOUT(402),
    VIDEO_PLAY_ERROR(405),
    NON_LINEAR_AD_RENDERING_FAILED(501),
    COMPANION_AD_RENDERING_FAILED(602),
    COMPANION_AD_FETCHING_FAILED(603),
    COMPANION_ASSET_MISMATCH(604),
    INTERNAL_ERROR(900),
}

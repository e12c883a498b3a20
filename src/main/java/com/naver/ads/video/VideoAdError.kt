package com.naver.ads.video

/**
 * A video ad failure: loading (VideoAdLoadError) or playing (VideoAdPlayError) it.
 */
abstract class VideoAdError(
    val errorCode: VideoAdErrorCode,
    message: String?,
    cause: Throwable?,
) : Exception(message ?: cause?.message ?: errorCode.name, cause)

package com.naver.ads.video

/**
 * The ad was loaded but failed while it played (media, overlay or companion).
 */
class VideoAdPlayError @JvmOverloads constructor(
    errorCode: VideoAdErrorCode,
    message: String?,
    cause: Throwable? = null,
) : VideoAdError(errorCode, message, cause) {
    constructor(errorCode: VideoAdErrorCode, cause: Throwable) : this(errorCode, null, cause)
}

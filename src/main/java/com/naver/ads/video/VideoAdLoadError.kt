package com.naver.ads.video

/**
 * The ad could not be loaded: the VAST document could not be fetched, parsed or resolved.
 */
class VideoAdLoadError @JvmOverloads constructor(
    errorCode: VideoAdErrorCode,
    message: String?,
    cause: Throwable? = null,
) : VideoAdError(errorCode, message, cause) {
    constructor(errorCode: VideoAdErrorCode, cause: Throwable) : this(errorCode, null, cause)
}

package com.naver.ads.video

/**
 * The media file types the player can play, in the order they are preferred by default.
 */
enum class VideoAdMimeType(val mimeType: String) {
    VIDEO_MP4("video/mp4"),
    VIDEO_WEBM("video/webm"),
    VIDEO_3GPP("video/3gpp"),
    APPLICATION_X_MPEGURL("application/x-mpegURL"),
    APPLICATION_DASH_XML("application/dash+xml"),
}

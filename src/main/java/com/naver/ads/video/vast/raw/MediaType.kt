package com.naver.ads.video.vast.raw

/**
 * A media file's mediaType attribute (VAST 4.1): flat, stereoscopic or 360-degree video.
 */
enum class MediaType(val key: String) {
    MEDIA_TYPE_2D("2D"),
    MEDIA_TYPE_3D("3D"),
    MEDIA_TYPE_360("360");

    companion object {
        /**
         * Case-insensitive; null for a missing or unknown value.
         */
        @JvmStatic
        fun parse(value: String?): MediaType? = entries.firstOrNull { it.key.equals(value, ignoreCase = true) }
    }
}
